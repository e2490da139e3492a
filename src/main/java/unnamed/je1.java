package unnamed;

import android.view.Window;

/** A window's bar helpers under their shrunk name. */
public final class je1 {
    private je1() {
    }

    /** No scrim behind a transparent navigation bar (API 29 and up). */
    public static void q(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
