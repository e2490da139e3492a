/*
 * Builds the sheet pane's inner column on each invocation. It asks insets for the window insets
 * and opens a column padded by them. It emits the drag handle's box if one was given, then the
 * content in column scope, and closes the column.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A sheet pane's surface content: a full-width column inside the sheet's window insets holding the
 * drag handle (when given) centred at its top, then the sheet's content.
 */
public final class BottomSheetPaneContent implements TwoArgFunction {
    final Function2 insets;
    final AnimatableController predictiveBack;
    final SheetState sheet;
    final Function2 dragHandle;
    final ComposableLambda2 content;
    final CallActions onDismiss;
    final CoroutineScope scope;
    final boolean gesturesEnabled;

    public BottomSheetPaneContent(Function2 insets, AnimatableController predictiveBack, SheetState sheet, Function2 dragHandle, ComposableLambda2 content,
            CallActions onDismiss, CoroutineScope scope, boolean gesturesEnabled) {
        this.insets = insets;
        this.predictiveBack = predictiveBack;
        this.sheet = sheet;
        this.dragHandle = dragHandle;
        this.content = content;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.gesturesEnabled = gesturesEnabled;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        DialogScope composer = (DialogScope) c;
        // insets is invoked here rather than held as a value, so the padding follows the insets at
        // each composition. Its result is cast to Value.
        Value windowInsets = (Value) insets.invoke(composer, 0);
        ButtonHost.startNode(composer, LayoutHelper.columnPolicy(Arrangements.TOP, NotificationHelper.START, composer, 0),
                InsetModifiers.padded(androidx.compose.foundation.layout.d.a, windowInsets));
        // A null dragHandle emits nothing, so the content then starts at the column's top edge.
        if (dragHandle != null) {
            BoxUtils.box(androidx.compose.foundation.layout.d.a, NotificationHelper.TopCenter, (cc, f) -> dragHandle.invoke(cc, f), composer, 0, 0);
        }
        content.invoke(ColumnScopes.INSTANCE, composer, 0);
        // The column has to be closed after the content, or the content would be emitted outside
        // it.
        composer.end(true);
        return null;
    }
}
