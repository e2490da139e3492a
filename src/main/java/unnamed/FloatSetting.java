package unnamed;

/** A float setting: state its value. */
public final class FloatSetting {
    public final FloatState state;

    public FloatSetting(FloatState state) {
        this.state = state;
    }
}
