/*
 * Key codes packed once by Equality.keyOf and held as constants, so they can be compared directly
 * against any other code packed by the same function. Each constant wraps one Android KeyEvent
 * code.
 */
package unnamed;

import android.view.KeyEvent;

/** The keys that KeyEventHandler maps, packed as DelayHelper.keyOf packs a key event's code. */
public final class MappedKeys {
    public static final long A = Equality.keyOf(KeyEvent.KEYCODE_A);
    public static final long C = Equality.keyOf(KeyEvent.KEYCODE_C);
    public static final long H = Equality.keyOf(KeyEvent.KEYCODE_H);
    public static final long V = Equality.keyOf(KeyEvent.KEYCODE_V);
    public static final long X = Equality.keyOf(KeyEvent.KEYCODE_X);
    public static final long Y = Equality.keyOf(KeyEvent.KEYCODE_Y);
    public static final long Z = Equality.keyOf(KeyEvent.KEYCODE_Z);
    public static final long BACKSLASH = Equality.keyOf(KeyEvent.KEYCODE_BACKSLASH);
    /**
     * Android's KEYCODE_DEL is the backspace key, so BACKSPACE means deleting backward, while
     * DELETE uses KEYCODE_FORWARD_DEL to delete forward.
     */
    public static final long BACKSPACE = Equality.keyOf(KeyEvent.KEYCODE_DEL);
    public static final long DELETE = Equality.keyOf(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long INSERT = Equality.keyOf(KeyEvent.KEYCODE_INSERT);
    public static final long ENTER = Equality.keyOf(KeyEvent.KEYCODE_ENTER);
    /**
     * The numeric keypad's enter has its own key code, so it needs a constant of its own beside
     * ENTER.
     */
    public static final long NUMPAD_ENTER = Equality.keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long TAB = Equality.keyOf(KeyEvent.KEYCODE_TAB);
    public static final long COPY = Equality.keyOf(KeyEvent.KEYCODE_COPY);
    public static final long CUT = Equality.keyOf(KeyEvent.KEYCODE_CUT);
    public static final long PASTE = Equality.keyOf(KeyEvent.KEYCODE_PASTE);
    /**
     * These pack the D-pad codes, which the arrow keys of a hardware keyboard also send.
     */
    public static final long DIRECTION_LEFT = Equality.keyOf(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = Equality.keyOf(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_UP = Equality.keyOf(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = Equality.keyOf(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_CENTER = Equality.keyOf(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long PAGE_UP = Equality.keyOf(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = Equality.keyOf(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long MOVE_HOME = Equality.keyOf(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long MOVE_END = Equality.keyOf(KeyEvent.KEYCODE_MOVE_END);

    /**
     * Never instantiated; the class only holds constants.
     */
    private MappedKeys() {
    }
}
