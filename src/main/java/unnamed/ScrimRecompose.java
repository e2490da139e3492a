/*
 * A restart block for BottomSheetKt.scrim that calls scrim again with the stored colour, dismiss
 * action, flags and changed bits.
 */
package unnamed;

/** BottomSheetKt.scrim's restart block. */
public final class ScrimRecompose implements TwoArgFunction {
    final long color;
    final CallActions onDismiss;
    final boolean visible;
    final boolean clickable;
    final int changed;

    public ScrimRecompose(long color, CallActions onDismiss, boolean visible, boolean clickable, int changed) {
        this.color = color;
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.clickable = clickable;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The changed bits get their low bit set and then pass through Chunker.b0 before reaching
        // scrim; the force argument is not used.
        BottomSheetKt.scrim(color, onDismiss, visible, clickable, (DialogScope) composer, Chunker.b0(changed | 1));
        return null;
    }
}
