package unnamed;

import android.view.KeyEvent;

import java.util.function.Predicate;

/** The default key mapping: Ctrl is the shortcut modifier. */
public final class KeyMappers {
    public static final KeyMapping defaultMapping = new KeyMapping((Predicate<KeyEvent>) KeyEvent::isCtrlPressed);

    private KeyMappers() {
    }
}
