package unnamed;

/** How long an animation of the motion scheme runs: a tween of that duration. */
public final class MotionSpec implements AnimationSpecProvider {
    public final long durationMillis;

    public MotionSpec(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public VectorizedAnimationSpec vectorize(TwoWayConverter twoWayConverter) {
        return new VectorizedTween((int) durationMillis, 0);
    }
}
