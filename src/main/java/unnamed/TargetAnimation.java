/*
 * Vectorizes the spec and both endpoint values once in the constructor and fixes the duration
 * there, so later calls only sample the spec at a play time. valueAt and velocityAt check
 * isFinished first, so at or past the duration they skip the spec entirely.
 */
package unnamed;

/**
 * An animation from an initial value to a target by a spec (TargetBasedAnimation): its value and
 * velocity at a play time, finished once the play time reaches the spec's duration.
 */
public final class TargetAnimation {
    public final VectorizedAnimationSpec spec;
    public final TwoWayConverter typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    final Snapshot initialVector;
    final Snapshot targetVector;
    final Snapshot initialVelocity;
    public final long durationNanos;

    public TargetAnimation(AnimationSpecProvider spec, TwoWayConverter typeConverter, Object initialValue, Object targetValue, Snapshot initialVelocity) {
        this.spec = spec.vectorize(typeConverter);
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVector = (Snapshot) typeConverter.toVector.invoke(initialValue);
        this.targetVector = (Snapshot) typeConverter.toVector.invoke(targetValue);
        // A null velocity becomes initialVector.newVector(), the same kind of vector velocityAt
        // returns once finished.
        this.initialVelocity = initialVelocity != null ? initialVelocity.copy() : initialVector.newVector();
        // Reads this.initialVelocity rather than the argument, so a null argument never reaches
        // the spec.
        this.durationNanos = this.spec.durationNanos(initialVector, targetVector, this.initialVelocity);
    }

    public Object valueAt(long playTimeNanos) {
        return isFinished(playTimeNanos) ? targetValue : typeConverter.fromVector.invoke(spec.valueAt(playTimeNanos, initialVector, targetVector, initialVelocity));
    }

    public Snapshot velocityAt(long playTimeNanos) {
        return isFinished(playTimeNanos) ? initialVector.newVector() : spec.velocityAt(playTimeNanos, initialVector, targetVector, initialVelocity);
    }

    public boolean isFinished(long playTimeNanos) {
        // With durationNanos 300000000, play time 299999999 still samples the spec, while
        // 300000000 returns targetValue itself.
        return playTimeNanos >= durationNanos;
    }
}
