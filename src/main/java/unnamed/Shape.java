package unnamed;

import android.graphics.Path;

/** The outline of a background, border or clip within a width and height in pixels. */
public interface Shape extends ShapeSpec {
    void addOutline(Path path, float width, float height, Density density);

    /** The outline at a packed size: the path that addOutline gives. */
    default ShapeOutline createOutline(long size, DirectionMode layoutDirection, Density density) {
        m9 path = new m9();
        addOutline(path, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), density);
        return new eg2(path);
    }
}
