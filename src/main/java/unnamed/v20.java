/*
 * Composable body that draws the retry icon in the stored color; the changed argument and kind are
 * ignored.
 */
package unnamed;

/** The channels error's retry label (kind 0) in color. */
public final class v20 implements TwoArgFunction {
    public final long color;
    public final int kind;

    public v20(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer argument must be a DialogScope, or this cast throws.
        CallEndReporter.drawIcon("retry", color, (DialogScope) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
