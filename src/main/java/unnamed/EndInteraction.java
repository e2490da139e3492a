package unnamed;

/** The end of a hover or a focus (HoverInteraction.Exit, FocusInteraction.Unfocus): start is the interaction that it ends. */
public final class EndInteraction implements AnimationSpec {
    public final AnimationSpec start;

    public EndInteraction(AnimationSpec start) {
        this.start = start;
    }
}
