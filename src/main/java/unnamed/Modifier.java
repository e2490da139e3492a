package unnamed;

/** The modifier type (UiModifier) under the name that some screens give it. */
public interface Modifier extends ModifierChain {
}
