/*
 * Exposes a LayerDrawScope's DrawParams as a context: every getter and setter goes straight to
 * owner.drawParams, so a change made through here is seen by the scope itself; no copy is kept.
 */
package unnamed;

/** A LayerDrawScope's draw context: reads and writes its owner's params; currentLayer is the layer being recorded. */
public final class LayerDrawContext {
    public final LayerDrawScope owner;
    /**
     * Set by callers while a layer records; nothing in this class reads or writes it.
     */
    public DrawLayer currentLayer;

    public LayerDrawContext(LayerDrawScope owner) {
        this.owner = owner;
    }

    public DrawCanvas getCanvas() {
        return owner.drawParams.canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        owner.drawParams.canvas = canvas;
    }

    public long getSize() {
        return owner.drawParams.size;
    }

    public void setSize(long size) {
        owner.drawParams.size = size;
    }

    public void setDensity(Density density) {
        owner.drawParams.density = density;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        owner.drawParams.layoutDirection = layoutDirection;
    }
}
