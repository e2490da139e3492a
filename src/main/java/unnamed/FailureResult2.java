package unnamed;

/** A press that was cancelled (PressInteraction.Cancel), by a drag or the gesture's end. */
public final class FailureResult2 implements AnimationSpec {
    public final PrimarySpec press;

    public FailureResult2(PrimarySpec press) {
        this.press = press;
    }
}
