package unnamed;

/** What a BaseCloseable wraps (CameraX's image): close frees it. */
public interface Resource extends AutoCloseable {
    @Override
    void close();
}
