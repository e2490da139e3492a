package unnamed;

/** Renders when told. */
public interface PendingRenderer {
    void render();
}
