package unnamed;

import android.view.View;

/** A view's text input: the commands queued for it, applied together (RunnableTask kind 19). */
public final class TextInputController {
    public final View view;
    public final InputMethodBridge inputBridge;
    public final HandlerList commands = new HandlerList(new Object[16]);
    public Runnable pendingUpdate;

    public TextInputController(View view, InputMethodBridge inputBridge) {
        this.view = view;
        this.inputBridge = inputBridge;
    }
}
