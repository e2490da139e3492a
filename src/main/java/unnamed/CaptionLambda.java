/*
 * Composes the viewer's frame: it provides contentColor as the local content color, then a
 * full-size column on a containerColor background that holds a top row and a content box. The row
 * has the back icon button, wired to onClose, and the caption; the box below takes the column's
 * remaining height and runs content inside it.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * The attachment viewer's window: on containerColor, a bar with the close button and the caption,
 * then the content, in contentColor.
 */
public final class CaptionLambda implements TwoArgFunction {
    public final long containerColor;
    public final CallActions onClose;
    public final String caption;
    public final long contentColor;
    public final cb1 onShare;
    public final TwoArgFunction content;

    public CaptionLambda(long containerColor, CallActions onClose, String caption, long contentColor, cb1 onShare, TwoArgFunction content) {
        this.containerColor = containerColor;
        this.onClose = onClose;
        this.caption = caption;
        this.contentColor = contentColor;
        this.onShare = onShare;
        this.content = content;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        DialogScope composer = (DialogScope) c;
        // Paired with endProviders at the end, so every node started in between must be closed
        // before that call.
        composer.startProviders(Theme.LOCAL_CONTENT_COLOR, contentColor);
        ButtonHost.startNode(composer, new ColumnPolicy(Arrangements.TOP, NotificationHelper.START),
                androidx.compose.foundation.layout.d.c(ModifierBase.NONE).then(new BackgroundModifier(containerColor, null)));
        ButtonHost.startNode(composer, new RowPolicy(Arrangements.START, NotificationHelper.CENTER_VERTICALLY),
                androidx.compose.foundation.layout.d.d(ModifierBase.NONE).then(new PaddingModifier(4.0f, 4.0f, 16.0f, 4.0f)));
        Buttons.iconButton(onClose, null, true, null, null, null, i14.icon("back"), composer, 0, 0);
        // Weight 1 makes the caption take the row's width that is left after the button.
        SnackbarHost.text(caption, new LayoutWeightElement(1.0f, true), contentColor, SizeHelper.sp(16), null, null, null, 0L, null, 0L, 2,
                true, 1, 1, null, composer, 0, 0, 64 | 128 | 1024 | 2048);
        // Closes the row; the two later ends close the box and then the column, in the reverse
        // order of their starts.
        composer.end(true);
        ButtonHost.startNode(composer, BoxUtils.boxPolicy(NotificationHelper.TOP_START, true), new LayoutWeightElement(1.0f, true));
        content.invoke(composer, 0);
        composer.end(true);
        composer.end(true);
        composer.endProviders();
        return kotlin.Unit.INSTANCE;
    }
}
