package unnamed;

/** A composable's dialog window (ComponentDialog) with its content U, dismissed and disposed together (SwitchDisposable 2). */
public abstract class ds0 extends ComponentDialog {
    public DisposableContent U;

    public ds0(android.content.Context context, int themeResId) {
        super(context, themeResId);
    }
}
