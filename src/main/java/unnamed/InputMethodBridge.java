package unnamed;

import android.view.View;

/** The input method manager as a view uses it, and its keyboard. */
public final class InputMethodBridge {
    public final View view;
    public final LazyValue inputMethodManager;
    public final KeyboardHolder keyboardHolder;

    public InputMethodBridge(View view, LazyValue inputMethodManager, KeyboardHolder keyboardHolder) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
        this.keyboardHolder = keyboardHolder;
    }
}
