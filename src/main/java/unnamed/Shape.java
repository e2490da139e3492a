package unnamed;

import android.graphics.Path;

/** The outline of a background, border or clip within a width and height in pixels. */
public interface Shape {
    void addOutline(Path path, float width, float height, Density density);
}
