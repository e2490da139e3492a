/*
 * Joins two modifier chains so that the outer chain's elements come before the inner chain's, with
 * value equality over both parts.
 */
package unnamed;

import java.util.List;

/** Two chains one after the other. */
public final class CombinedModifier implements UiModifier {
    public final ModifierChain outer;
    public final ModifierChain inner;

    public CombinedModifier(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void addElements(List<Object> out) {
        // Outer first: swapping these two calls would reverse the element order in out.
        outer.addElements(out);
        inner.addElements(out);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && ((CombinedModifier) other).outer.equals(outer)
                && ((CombinedModifier) other).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        // Order counts here too, so the same two chains in swapped places usually hash
        // differently.
        return outer.hashCode() * 31 + inner.hashCode();
    }
}
