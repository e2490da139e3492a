package unnamed;

/** An animation spec over animation vectors: the value and velocity at a play time (nanoseconds) from the start, and the duration. */
public interface VectorizedAnimationSpec extends DurationSource {
    Snapshot valueAt(long playTimeNanos, Snapshot initialValue, Snapshot targetValue, Snapshot initialVelocity);

    Snapshot velocityAt(long playTimeNanos, Snapshot initialValue, Snapshot targetValue, Snapshot initialVelocity);
}
