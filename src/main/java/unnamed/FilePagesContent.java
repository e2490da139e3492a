package unnamed;

import android.graphics.Bitmap;

/**
 * A rendered page in its card: the page image at its aspect ratio once loaded, a retry button if
 * it failed, else a spinner.
 */
public final class FilePagesContent implements TwoArgFunction {
    public final int width;
    public final int height;
    public final Callback2 bitmap;
    public final Scheduler retries;
    public final Callback2 failed;

    public FilePagesContent(int width, int height, Callback2 bitmap, Scheduler retries, Callback2 failed) {
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.retries = retries;
        this.failed = failed;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        DialogScope composer = (DialogScope) c;
        float widthDp = 300.0f;
        ButtonHost.startNode(composer, BoxUtils.boxPolicy(NotificationHelper.CENTER, false),
                androidx.compose.foundation.layout.d.k(ModifierBase.NONE, widthDp, widthDp * height / Math.max(1, width)));
        Bitmap page = (Bitmap) bitmap.getValue();
        if (page != null) {
            composer.startReplaceGroup(1);
            ComposableLambdas.image(new BitmapPaint(page), null, androidx.compose.foundation.layout.d.c(ModifierBase.NONE), ContentScales.FIT,
                    composer, 0, 0);
            composer.end(false);
        } else if (Boolean.TRUE.equals(failed.getValue())) {
            composer.startReplaceGroup(2);
            Buttons.iconButton(new IntStateAction(retries, 2), null, true, null, null, null, i14.retryIcon, composer, 0, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(3);
            ProgressSpinner.spinner(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
            composer.end(false);
        }
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
