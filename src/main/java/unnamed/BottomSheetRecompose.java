/*
 * Holds every argument of one bottomSheet call and replays that call when invoked, so the sheet
 * can be composed again with the same values. The composer handed in is cast to DialogScope, and
 * the force argument is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** BottomSheetKt.bottomSheet's restart block: composes the sheet again with the values it used. */
public final class BottomSheetRecompose implements TwoArgFunction {
    final CallActions onDismiss;
    final Modifier modifier;
    final SheetState sheetState;
    final float maxWidth;
    final boolean gesturesEnabled;
    final Shape shape;
    final long containerColor;
    final long contentColor;
    final long scrimColor;
    final Function2 dragHandle;
    final Function2 insets;
    final bs0 properties;
    final ComposableLambda2 content;
    /**
     * These are the changed flags as they were first passed, before the bit that the replay adds.
     */
    final int changed;

    public BottomSheetRecompose(CallActions onDismiss, Modifier modifier, SheetState sheetState, float maxWidth, boolean gesturesEnabled, Shape shape,
            long containerColor, long contentColor, long scrimColor, Function2 dragHandle, Function2 insets, bs0 properties, ComposableLambda2 content,
            int changed) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.maxWidth = maxWidth;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.insets = insets;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit before Chunker.b0 transforms the flags. The stored field
        // itself is never modified, so every replay starts from the same flags.
        BottomSheetKt.bottomSheet(onDismiss, modifier, sheetState, maxWidth, gesturesEnabled, shape, containerColor, contentColor, scrimColor,
                dragHandle, insets, properties, content, (DialogScope) composer, Chunker.b0(changed | 1));
        return null;
    }
}
