package unnamed;

import java.util.List;

/** A modifier: an ordered chain of elements, outermost first. */
public interface ModifierChain extends z62 {
    /** This chain followed by other: other's elements sit inside this chain's. */
    default UiModifier then(ModifierChain other) {
        if (other == null || other instanceof EmptyModifier) {
            return (UiModifier) this;
        }
        return new CombinedModifier(this, other);
    }

    /** Adds the elements of this chain to out, outermost first. */
    default void addElements(List<Object> out) {
        out.add(this);
    }
}
