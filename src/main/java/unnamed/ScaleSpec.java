package unnamed;

/** A scale from (entering) or to (exiting) scale about origin (a packed TransformOrigin), along spec. */
public final class ScaleSpec {
    public final float scale;
    public final long origin;
    public final TimedSpec spec;

    public ScaleSpec(float scale, long origin, TimedSpec spec) {
        this.scale = scale;
        this.origin = origin;
        this.spec = spec;
    }
}
