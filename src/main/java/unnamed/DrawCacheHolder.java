package unnamed;

/**
 * The scope in which a cached drawing is built (Compose's CacheDrawScope): the build block reads
 * context (its size, density and direction) and leaves what to draw in result.
 */
public final class DrawCacheHolder implements Density {
    public DrawCacheParams context;
    public ResultBox result;

    /** Draws block, then the content above it. */
    public ResultBox onDrawBehind(Invokable block) {
        result = new ResultBox((Invokable) scope -> {
            block.invoke(scope);
            ((NodeDrawScope) scope).drawContent();
            return null;
        });
        return result;
    }

    @Override
    public float getDensity() {
        return context.getDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return context.getDensity().getFontScale();
    }

    /** block draws, with the node's content drawn where it calls drawContent. */
    public ResultBox onDrawWithContent(Invokable block) {
        result = new ResultBox(block);
        return result;
    }
}
