package unnamed;

/** The modifier type that every modifier element and chain is. */
public interface UiModifier extends Modifier {
}
