/*
 * Lays out a dialog body as a padded top-start column: the title, then the text, then a box
 * holding the buttons. Each slot is its own replace group and provides its content colour.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * ComposeDefaults.TabRowSurface's body: inside the dialog's padding, the title, the text and, at
 * the end, the buttons, each in its content colour where one is given.
 */
public final class SurfaceBlock implements TwoArgFunction {
    public final Function2 title;
    public final Function2 text;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final long buttonContentColor;
    public final ComposableLambda2 buttons;

    public SurfaceBlock(Function2 title, Function2 text, long iconContentColor, long titleContentColor, long textContentColor, long buttonContentColor,
            ComposableLambda2 buttons) {
        this.title = title;
        this.text = text;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.buttonContentColor = buttonContentColor;
        this.buttons = buttons;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        int changed = (Integer) p2;
        // Composes only when shouldExecute agrees, given whether changed's low two bits differ
        // from 2; otherwise skipToGroupEnd leaves this group as it was.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START), ComposeDefaults.AllSidesPadding.toModifier());
            slot(1, title, titleContentColor, ComposeDefaults.SidePadding, composer);
            slot(2, text, textContentColor, ComposeDefaults.WideSidePadding, composer);
            // The buttons box aligns its contents by bias (1, -1), the top end corner, so the
            // buttons line up at the end side.
            ButtonHost.startNode(composer, BoxUtils.boxPolicy(new BiasAlignment2D(1.0f, -1.0f), false), androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE));
            slot(3, buttons, buttonContentColor, null, composer);
            // The two ends close the buttons box and then the column, matching the two startNode
            // calls in reverse order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** content, if any, in color (when specified) and padded below by padding (when given). */
    private static void slot(int key, Function2 content, long color, Insets padding, DialogScope composer) {
        composer.startReplaceGroup(key);
        if (content != null) {
            // An unspecified colour re-provides the currently consumed LOCAL_CONTENT_COLOR, so the
            // slot inherits the surrounding content colour.
            composer.startProviders(Theme.LOCAL_CONTENT_COLOR, ColorValues.isSpecified(color) ? color : composer.consume(Theme.LOCAL_CONTENT_COLOR));
            ButtonHost.startNode(composer, BoxPolicy.DEFAULT, padding == null ? EmptyModifier.INSTANCE : padding.toModifier());
            content.invoke(composer, 0);
            composer.end(true);
            composer.endProviders();
        }
        // The replace group closes whether or not content was null, so each key opens and closes
        // once.
        composer.end(false);
    }
}
