/*
 * Captures the bitmap, attachment and changed flags of one AttachmentUtils.ImagePreview call so
 * that the composer can run that call again on invalidation.
 */
package unnamed;

import android.graphics.Bitmap;

/** ImagePreview's restart block. */
public final class ImagePreviewRecompose implements TwoArgFunction {
    public final Bitmap bitmap;
    public final int changed;
    public final int variant;
    public final String attachment;

    public ImagePreviewRecompose(Bitmap bitmap, int changed, int variant, String attachment) {
        this.bitmap = bitmap;
        this.changed = changed;
        this.variant = variant;
        this.attachment = attachment;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit of changed is set before the call, and the force argument is ignored.
        AttachmentUtils.ImagePreview(bitmap, attachment, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
