/*
 * Composes a modal sheet's window content as a box with two children in order: the scrim first,
 * then the sheet pane, so the pane draws over the scrim. The fields are captured once at
 * construction. Each invocation passes them straight through: it opens the box node, emits both
 * children, then closes the node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The content of a modal sheet's window: the scrim over the whole screen (a tap hides the sheet,
 * shown while the sheet is not hidden) and the sheet's pane on it.
 */
public final class BottomSheetContent implements TwoArgFunction {
    final long scrimColor;
    final CallActions hide;
    final SheetState sheet;
    final bs0 properties;
    final AnimatableController predictiveBack;
    final CoroutineScope scope;
    final Function1 settle;
    final Modifier modifier;
    final float maxWidth;
    final boolean gesturesEnabled;
    final Shape shape;
    final long containerColor;
    final long contentColor;
    final Function2 dragHandle;
    final Function2 insets;
    final ComposableLambda2 content;

    public BottomSheetContent(long scrimColor, CallActions hide, SheetState sheet, bs0 properties, AnimatableController predictiveBack, CoroutineScope scope,
            Function1 settle, Modifier modifier, float maxWidth, boolean gesturesEnabled, Shape shape, long containerColor, long contentColor,
            Function2 dragHandle, Function2 insets, ComposableLambda2 content) {
        this.scrimColor = scrimColor;
        this.hide = hide;
        this.sheet = sheet;
        this.properties = properties;
        this.predictiveBack = predictiveBack;
        this.scope = scope;
        this.settle = settle;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.dragHandle = dragHandle;
        this.insets = insets;
        this.content = content;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        DialogScope composer = (DialogScope) c;
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, androidx.compose.foundation.layout.d.c);
        // sheet.isVisible() is read on every invocation, so the scrim follows the sheet's state at
        // each composition rather than its state at construction.
        BottomSheetKt.scrim(scrimColor, hide, sheet.isVisible(), true, composer, 0);
        // The pane gets the same hide action as the scrim, together with settle and every styling
        // field, so a change to any of them reaches both.
        BottomSheetKt.bottomSheetPane(predictiveBack, scope, hide, settle, modifier, sheet, maxWidth, gesturesEnabled, shape, containerColor,
                contentColor, 0.0F, dragHandle, insets, content, composer, 0);
        // Closes the box that startNode opened. It must come after both children, or they would be
        // emitted outside the box node.
        composer.end(true);
        return null;
    }
}
