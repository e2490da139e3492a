package unnamed;

/** A pointer that came to hover over the component (HoverInteraction.Enter). */
public final class SpecTypeA implements AnimationSpec {
}
