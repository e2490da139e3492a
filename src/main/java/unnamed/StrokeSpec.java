package unnamed;

/** A border stroke: a width in dp and the brush it is drawn with. */
public final class StrokeSpec {
    public final float width;
    public final SolidFill brush;

    public StrokeSpec(float width, SolidFill brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StrokeSpec && Float.compare(((StrokeSpec) other).width, width) == 0
                && ((StrokeSpec) other).brush.equals(brush);
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(width) + brush.hashCode();
    }
}
