package unnamed;

/** A render effect on a graphics layer; the layers here take none (LayerBackend.getRenderEffect). */
public interface LayerEffect {
}
