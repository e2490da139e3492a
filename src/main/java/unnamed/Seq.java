package unnamed;

/**
 * Insets picked from a view's InsetsHolder (a WindowInsetsHolder.() -> WindowInsets). Kind 5: the
 * status bar's, the top of the system bars: the call screen's reconnect notice keeps below it.
 */
public final class Seq implements SuspendFunction1 {
    public final int kind;

    public Seq(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object holder) {
        return new CallbackSet(((InsetsHolder) holder).systemBars, 16);
    }
}
