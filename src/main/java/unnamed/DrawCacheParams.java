package unnamed;

/** What a cached drawing is built for: the node's density, size and layout direction. */
public interface DrawCacheParams {
    ScreenDensity getDensity();

    long getSize();

    DirectionMode getLayoutDirection();
}
