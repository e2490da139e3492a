package unnamed;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The input method manager as one view uses it (ViewConstructorRef makes one for a view), and its soft keyboard. */
public final class ViewWrapper implements uk1, KeyboardController {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    private InputMethodManager manager() {
        return view.getContext().getSystemService(InputMethodManager.class);
    }

    @Override
    public void show() {
        new RunnableTask(view, 15).run();
    }

    @Override
    public void hide() {
        manager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Android 14's stylus handwriting; earlier systems have none. */
    @Override
    public void startStylusHandwriting() {
        if (Build.VERSION.SDK_INT >= 34) {
            manager().startStylusHandwriting(view);
        }
    }
}
