package unnamed;

/** The type scale's local (Theme.LOCAL_TYPOGRAPHY) under the name that a text field's body reads. */
public final class TypographyLocals {
    public static final LocalKey TYPOGRAPHY = Theme.LOCAL_TYPOGRAPHY;

    private TypographyLocals() {
    }
}
