package unnamed;

import android.graphics.Canvas;

/** A modifier element that draws at its place in the chain, around what lies inside it (content). */
public interface DrawElement {
    void draw(Canvas canvas, int width, int height, Density density, Runnable content);
}
