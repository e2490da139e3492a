package unnamed;

import android.view.ViewGroup;

/** Default view parameters: an activity's content view wraps its content. */
public final class ViewDefaults {
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ViewDefaults() {
    }
}
