package unnamed;

/**
 * A dialog's properties under their shrunk name (Compose's DialogProperties); a set bit of defaults
 * keeps an argument's default: 0 dismiss on back, 1 dismiss on a tap outside, 3 the platform's width.
 */
public class bs0 {
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    /** A modal sheet's window: the whole screen; a tap outside the sheet lands on its scrim. */
    public bs0() {
        this(true, false, false, false, 0);
    }

    public bs0(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean secure, boolean usePlatformDefaultWidth, int defaults) {
        this.dismissOnClickOutside = (defaults & 2) != 0 || dismissOnClickOutside;
        this.usePlatformDefaultWidth = (defaults & 8) != 0 || usePlatformDefaultWidth;
    }
}
