package unnamed;

/** Scale of a packed size (GraphicsContext2.offset) into another, keeping the aspect ratio: the whole source fits. */
public final class ScaleMath {
    public static float computeScale(long srcSize, long dstSize) {
        return Math.min(GraphicsContext2.x(dstSize) / GraphicsContext2.x(srcSize), GraphicsContext2.y(dstSize) / GraphicsContext2.y(srcSize));
    }

    private ScaleMath() {
    }
}
