package unnamed;

/**
 * A tween over each component: after the delay it eases from the initial value to the target over
 * the duration along Compose's FastOutSlowIn curve (a cubic Bézier through (0.4, 0) and (0.2, 1)).
 */
public final class VectorizedTween implements VectorizedAnimationSpec, FrameDurationSource {
    public final int durationMillis;
    public final int delayMillis;

    public VectorizedTween(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }

    @Override
    public int getMinMillis() {
        return delayMillis;
    }

    @Override
    public int getMaxMillis() {
        return durationMillis;
    }

    /** How far along the curve the tween is at a play time, 0 to 1. */
    float fraction(long playTimeNanos) {
        float linear = durationMillis == 0 ? 1.0f : Math.max(0.0f, Math.min(1.0f, (playTimeNanos / 1_000_000L - delayMillis) / (float) durationMillis));
        return ease(linear);
    }

    /** FastOutSlowIn at x: the curve's y where its x is x, found by bisection on the curve's parameter. */
    static float ease(float x) {
        if (x <= 0.0f || x >= 1.0f) {
            return x <= 0.0f ? 0.0f : 1.0f;
        }
        float low = 0.0f;
        float high = 1.0f;
        float t = x;
        for (int i = 0; i < 30; i++) {
            t = (low + high) / 2.0f;
            if (bezier(t, 0.4f, 0.2f) < x) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(t, 0.0f, 1.0f);
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t;
    }

    @Override
    public Snapshot valueAt(long playTimeNanos, Snapshot initialValue, Snapshot targetValue, Snapshot initialVelocity) {
        float fraction = fraction(playTimeNanos);
        Snapshot out = initialValue.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, initialValue.get(i) + (targetValue.get(i) - initialValue.get(i)) * fraction);
        }
        return out;
    }

    /** The change over the last millisecond, a second's worth. */
    @Override
    public Snapshot velocityAt(long playTimeNanos, Snapshot initialValue, Snapshot targetValue, Snapshot initialVelocity) {
        float slope = (fraction(playTimeNanos) - fraction(Math.max(0, playTimeNanos - 1_000_000L))) * 1000.0f;
        Snapshot out = initialValue.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, (targetValue.get(i) - initialValue.get(i)) * slope);
        }
        return out;
    }
}
