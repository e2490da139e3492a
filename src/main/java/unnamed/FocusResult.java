package unnamed;

/** The result of a focus wait (CameraX's FocusMeteringResult): whether focus succeeded. */
public final class FocusResult {
    public final boolean isFocusSuccessful;

    public FocusResult(boolean isFocusSuccessful) {
        this.isFocusSuccessful = isFocusSuccessful;
    }
}
