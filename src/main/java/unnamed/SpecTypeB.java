package unnamed;

/** The component took the focus (FocusInteraction.Focus). */
public final class SpecTypeB implements AnimationSpec {
}
