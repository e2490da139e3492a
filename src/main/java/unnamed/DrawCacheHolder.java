package unnamed;

/**
 * The scope in which a cached drawing is built: the build block reads owner (its size, density
 * and direction) and leaves what to draw in result.
 */
public final class DrawCacheHolder {
    public DrawCacheParams owner;
    public ResultBox result;
}
