package unnamed;

/** An animation's duration in nanoseconds from its initial and target values and initial velocity. */
public interface DurationSource {
    long durationNanos(od initialValue, od targetValue, od initialVelocity);
}
