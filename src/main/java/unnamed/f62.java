package unnamed;

import android.content.Context;

/** A modal sheet's or popup's dialog: a ComponentDialog whose content V hosts its composition. */
public class f62 extends ComponentDialog {
    public final ComposeHostView V;

    public f62(Context context, int themeResId, ComposeHostView V) {
        super(context, themeResId);
        this.V = V;
        setContentView(V);
    }
}
