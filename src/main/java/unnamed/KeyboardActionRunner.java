package unnamed;

import android.view.inputmethod.EditorInfo;

/**
 * Runs a text field's IME action (KeyboardActionRunner) with the actions that a field takes by
 * default, as no screen gives its own: Next and Previous move the focus to the next or previous
 * text field of the host, Done hides the keyboard.
 */
public final class KeyboardActionRunner {
    public final ComposeHostView host;

    public KeyboardActionRunner(ComposeHostView host) {
        this.host = host;
    }

    /** Runs the action; whether it was one that the field takes. */
    public Object b(int imeAction) {
        switch (imeAction) {
            case EditorInfo.IME_ACTION_NEXT:
                return host.moveFocus(1);
            case EditorInfo.IME_ACTION_PREVIOUS:
                return host.moveFocus(-1);
            case EditorInfo.IME_ACTION_DONE:
                host.hideKeyboard();
                return true;
            default:
                return false;
        }
    }
}
