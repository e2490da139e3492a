package unnamed;

import android.view.KeyEvent;

/** The shortcut modifier's meta state flag. */
public final class KeyMappingFlags {
    public static final int value = KeyEvent.META_CTRL_ON;

    private KeyMappingFlags() {
    }
}
