package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The profile photo's crop: a square zoomed in by scale (1 shows the bitmap's shorter side whole)
 * whose position is given by offsetX and offsetY, fractions (0 to 1) of the room that the square
 * leaves across and down the bitmap.
 */
public final class CropState {
    public final float scale;
    public final float offsetX;
    public final float offsetY;

    public CropState(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** The part of bitmap in the crop. */
    public Rect visibleRect(Bitmap bitmap) {
        int side = Math.max(1, (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) / scale));
        int left = (int) ((bitmap.getWidth() - side) * offsetX);
        int top = (int) ((bitmap.getHeight() - side) * offsetY);
        return new Rect(left, top, left + side, top + side);
    }

    /** A copy with the values given, each set bit of keep keeping this one's: 1 scale, 2 offsetX, 4 offsetY. */
    public static CropState copy(CropState state, float scale, float offsetX, float offsetY, int keep) {
        return new CropState((keep & 1) != 0 ? state.scale : scale, (keep & 2) != 0 ? state.offsetX : offsetX,
                (keep & 4) != 0 ? state.offsetY : offsetY);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CropState && ((CropState) other).scale == scale && ((CropState) other).offsetX == offsetX
                && ((CropState) other).offsetY == offsetY;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(scale) * 31 + Float.hashCode(offsetX)) * 31 + Float.hashCode(offsetY);
    }
}
