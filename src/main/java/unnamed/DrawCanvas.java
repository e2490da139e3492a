package unnamed;

/** A canvas that draw code draws on; CanvasWrapper is the one over an Android Canvas. */
public interface DrawCanvas {
}
