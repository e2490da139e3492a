/*
 * Reports a duration as getMinMillis plus getMaxMillis converted to nanoseconds, ignoring the
 * passed values; 100 and 200 give 300,000,000.
 */
package unnamed;

public interface FrameDurationSource
extends DurationSource {
    @Override
    default public long durationNanos(od initialValue, od targetValue, od initialVelocity) {
        return (long)(this.getMinMillis() + this.getMaxMillis()) * 1000000L;
    }

    public int getMinMillis();

    public int getMaxMillis();
}
