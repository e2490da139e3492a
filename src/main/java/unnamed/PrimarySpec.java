package unnamed;

/** A press (PressInteraction.Press) at its position (a packed Offset). */
public final class PrimarySpec implements AnimationSpec {
    public final long position;

    public PrimarySpec(long position) {
        this.position = position;
    }
}
