package unnamed;

import android.graphics.Bitmap;

/** The viewer's state once a photo is decoded. */
public final class ImageState {
    public final Bitmap image;

    public ImageState(Bitmap image) {
        this.image = image;
    }
}
