package unnamed;

/** Icon buttons' contents: DEFAULT is the call screen's minimize, a chevron pointing down in white. */
public final class ButtonContent {
    public static final TwoArgFunction DEFAULT = (composer, changed) -> {
        CallEndReporter.drawIcon("minimize", ColorUtils.WHITE, (DialogScope) composer, 0);
        return kotlin.Unit.INSTANCE;
    };

    private ButtonContent() {
    }
}
