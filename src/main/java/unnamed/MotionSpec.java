package unnamed;

/** How long an animation of the motion scheme runs. */
public final class MotionSpec {
    public final long durationMillis;

    public MotionSpec(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
