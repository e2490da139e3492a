package unnamed;

/** What a LayerDrawScope draws with: density, direction, canvas and size (packed, as GraphicsContext2's). */
public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public DrawCanvas canvas;
    public long size;
}
