package unnamed;

/** A composable's dialog window (ComponentDialog) with its content V, dismissed and disposed together (SwitchDisposable 12). */
public abstract class f62 extends ComponentDialog {
    public DisposableContent V;

    public f62(android.content.Context context, int themeResId) {
        super(context, themeResId);
    }
}
