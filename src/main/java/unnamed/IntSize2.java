/*
 * Holds a fixed width and height; the callback argument is not stored.
 */
package unnamed;

public final class IntSize2 {
    public final int width;
    public final int height;

    public IntSize2(int width, int height, SuspendFunction1 callback) {
        super();
        this.width = width;
        this.height = height;
    }
}
