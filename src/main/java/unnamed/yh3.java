/*
 * Applies one FloatAnimationSpec separately to each component of a vector. valueAt and velocityAt
 * build a new vector shaped like initialValue and fill each index from spec.b or spec.c.
 * durationNanos takes the largest spec.d over all components.
 */
package unnamed;

/** A float animation spec (FloatAnimationSpec) over each component of the vectors (VectorizedFloatAnimationSpec). */
public final class yh3 implements VectorizedAnimationSpec {
    public final FloatAnimationSpec spec;

    public yh3(FloatAnimationSpec spec) {
        this.spec = spec;
    }

    @Override
    public Snapshot valueAt(long playTimeNanos, Snapshot initialValue, Snapshot targetValue, Snapshot initialVelocity) {
        Snapshot out = initialValue.newVector();
        // The loop runs over out's size, so targetValue and initialVelocity need at least as many
        // components as initialValue.
        for (int i = 0; i < out.size(); i++) {
            out.set(i, spec.b(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return out;
    }

    @Override
    public Snapshot velocityAt(long playTimeNanos, Snapshot initialValue, Snapshot targetValue, Snapshot initialVelocity) {
        Snapshot out = initialValue.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, spec.c(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return out;
    }

    @Override
    public long durationNanos(od initialValue, od targetValue, od initialVelocity) {
        // Starting at 0 gives an empty vector a duration of 0. Components lasting 200 ms and 300
        // ms give 300 ms, so every component can finish.
        long longest = 0;
        for (int i = 0; i < ((Snapshot) initialValue).size(); i++) {
            longest = Math.max(longest, spec.d(((Snapshot) initialValue).get(i), ((Snapshot) targetValue).get(i), ((Snapshot) initialVelocity).get(i)));
        }
        return longest;
    }
}
