package unnamed;

/**
 * The scope in which a cached drawing is built: the build block reads owner (its size, density
 * and direction) and leaves what to draw in result.
 */
public final class DrawCacheHolder implements Density {
    public DrawCacheParams owner;
    public ResultBox result;

    @Override
    public float getDensity() {
        return owner.getDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return owner.getDensity().getFontScale();
    }

    /** block draws, with the node's content drawn where it calls drawContent. */
    public ResultBox onDrawWithContent(Invokable block) {
        result = new ResultBox(block);
        return result;
    }
}
