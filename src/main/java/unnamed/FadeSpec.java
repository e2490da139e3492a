package unnamed;

/** A fade from (entering) or to (exiting) alpha, along spec. */
public final class FadeSpec {
    public final float alpha;
    public final TimedSpec spec;

    public FadeSpec(float alpha, TimedSpec spec) {
        this.alpha = alpha;
        this.spec = spec;
    }
}
