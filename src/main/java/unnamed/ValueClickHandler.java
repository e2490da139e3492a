package unnamed;

/** The click of a float setting's semantics (kind 1); no file holds its body. */
public final class ValueClickHandler {
    public final FloatSetting setting;
    public final int kind;

    public ValueClickHandler(FloatSetting setting, int kind) {
        this.setting = setting;
        this.kind = kind;
    }
}
