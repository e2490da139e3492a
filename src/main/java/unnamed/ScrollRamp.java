package unnamed;

/**
 * An auto-scroll's speed ramp: up to half speed over rampUpDuration from startTime, then from
 * stopTime down to zero over rampDownDuration (valueAt gives the share of full speed).
 */
public final class ScrollRamp {
    public long startTime;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    public float velocity;

    public float valueAt(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * Math.min(1.0f, (now - startTime) / (float) Math.max(1, rampUpDuration));
        }
        return (1.0f - stopValue) + stopValue * Math.min(1.0f, (now - stopTime) / (float) Math.max(1, rampDownDuration));
    }
}
