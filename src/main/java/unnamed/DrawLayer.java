package unnamed;

/** A graphics layer over its platform backend. */
public final class DrawLayer {
    public final LayerBackend impl;

    public DrawLayer(LayerBackend impl) {
        this.impl = impl;
    }
}
