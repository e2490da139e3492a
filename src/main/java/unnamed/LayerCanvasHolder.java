package unnamed;

/** The canvas wrapper that a graphics layer points at its recording canvas while it records. */
public final class LayerCanvasHolder {
    public final CanvasWrapper canvas;

    public LayerCanvasHolder(CanvasWrapper canvas) {
        this.canvas = canvas;
    }
}
