package unnamed;

import android.content.Context;

/** A composable's dialog (Compose's DialogWrapper): a ComponentDialog whose content U hosts the dialog's composition. */
public class ds0 extends ComponentDialog {
    public final ComposeHostView U;

    public ds0(Context context, int themeResId, ComposeHostView U) {
        super(context, themeResId);
        this.U = U;
        setContentView(U);
    }
}
