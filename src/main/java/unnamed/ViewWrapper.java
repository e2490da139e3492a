package unnamed;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The input method manager as one view uses it (ViewConstructorRef makes one for a view). */
public final class ViewWrapper implements uk1 {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    private InputMethodManager manager() {
        return view.getContext().getSystemService(InputMethodManager.class);
    }

    public void restartInput() {
        manager().restartInput(view);
    }

    public void showSoftInput() {
        manager().showSoftInput(view, 0);
    }

    /** Android 14's stylus handwriting; earlier systems have none. */
    @Override
    public void startStylusHandwriting() {
        if (Build.VERSION.SDK_INT >= 34) {
            manager().startStylusHandwriting(view);
        }
    }
}
