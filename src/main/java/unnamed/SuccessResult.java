package unnamed;

/** The release of a press (PressInteraction.Release). */
public final class SuccessResult implements AnimationSpec {
    public final PrimarySpec press;

    public SuccessResult(PrimarySpec press) {
        this.press = press;
    }
}
