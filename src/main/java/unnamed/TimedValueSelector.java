package unnamed;

/** An animation's value and velocity at a play time from its initial, target and velocity vectors. */
public interface TimedValueSelector {
    Snapshot selectByTime(long playTimeNanos, Snapshot initial, Snapshot target, Snapshot initialVelocity);

    Snapshot selectThird(long playTimeNanos, Snapshot initial, Snapshot target, Snapshot initialVelocity);
}
