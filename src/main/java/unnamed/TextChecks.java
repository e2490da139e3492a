package unnamed;

/** The services' name for TextUtils2's checks (TextChecks.isBlank is TextUtils2.isBlank). */
public final class TextChecks extends TextUtils2 {
    private TextChecks() {
    }
}
