package unnamed;

/** The colour scheme's local (Theme.LOCAL_COLORS) under the name that some screens give it. */
public final class ButtonStates {
    public static final LocalKey local = Theme.LOCAL_COLORS;

    private ButtonStates() {
    }
}
