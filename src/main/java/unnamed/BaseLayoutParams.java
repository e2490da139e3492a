package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A linear layout's child params (AppCompat's LinearLayoutCompat.LayoutParams), the base of ExtendedLayoutParams. */
public class BaseLayoutParams extends LinearLayout.LayoutParams {
    /** size is both the width and the height (WRAP_CONTENT where the menu makes its default params). */
    public BaseLayoutParams(int size) {
        super(size, size);
    }

    public BaseLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }
}
