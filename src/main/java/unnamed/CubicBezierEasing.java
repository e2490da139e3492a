/*
 * Builds a 101-entry table for a cubic Bézier easing curve once, when the class loads. easingCurve
 * answers queries by linear interpolation between neighbouring entries and returns both the value
 * and the local slope. easingCurve only reads the table, so every call sees the same samples.
 */
package unnamed;

public abstract class CubicBezierEasing extends Object {
    public static final float[] LOOKUP_TABLE = new float[101];

    public static EasingValue easingCurve(float p) {
        float slope = 0.0F;
        float value = 1.0F;
        // The input is clamped to the range 0 to 1, and index is its table cell. For example, p =
        // 0.374 gives index 37, which starts at 0.37.
        float clamped = kotlin.ranges.RangesKt.coerceIn(p, 0.0F, 1.0F);
        int index = (int) (100.0F * clamped);
        // At p = 1 the index is 100 and there is no next entry, so the value stays 1 and the slope
        // stays 0.
        if (index < 100) {
            float start = index / 100.0F;
            int nextIndex = index + 1;
            float startValue = LOOKUP_TABLE[index];
            // The slope is the chord between entries index and index + 1 over a 0.01 step. The
            // value moves along that chord from the start entry.
            slope = (LOOKUP_TABLE[nextIndex] - startValue) / (nextIndex / 100.0F - start);
            value = (clamped - start) * slope + startValue;
        }

        EasingValue easing = new EasingValue(value, slope);
        return easing;
    }

    // Samples the curve at 101 evenly spaced inputs, solving for the curve parameter by bisection.
    static {
        float[] mirrorTable = new float[101];
        float xStart = 0.0F;
        float yStart = 0.0F;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0F;
            float xEnd = 1.0F;
            float t;
            float oneMinusT;
            float weight;
            float cubic;
            // Bisection finds t with x(t) within 1e-5 of the target. xStart is not reset for each
            // i, so each search starts from the previous lower bound. This works because the
            // targets only grow and x(t) rises with t.
            while (true) {
                t = (xEnd - xStart) / 2.0F + xStart;
                oneMinusT = 1.0F - t;
                weight = t * 3.0F * oneMinusT;
                cubic = t * t * t;
                // x(t) = 3t(1-t)[(1-t)·0.175 + t·0.35] + t³, a Bézier whose x control values are
                // 0.175 and 0.35.
                float bezierX = (t * 0.35000002F + oneMinusT * 0.175F) * weight + cubic;
                if (Math.abs(bezierX - target) < 1e-05) {
                    break;
                }
                if (bezierX > target) {
                    xEnd = t;
                    continue;
                }
                xStart = t;
            }
            // The stored entry is y(t) at the parameter just found, with y control values 0.5 and
            // 1.
            LOOKUP_TABLE[i] = (oneMinusT * 0.5F + t) * weight + cubic;
            float yEnd = 1.0F;
            float s;
            float oneMinusS;
            float sWeight;
            float sCubic;
            while (true) {
                s = (yEnd - yStart) / 2.0F + yStart;
                oneMinusS = 1.0F - s;
                sWeight = s * 3.0F * oneMinusS;
                sCubic = s * s * s;
                float bezierY = (oneMinusS * 0.5F + s) * sWeight + sCubic;
                if (Math.abs(bezierY - target) < 1e-05) {
                    break;
                }
                if (bezierY > target) {
                    yEnd = s;
                    continue;
                }
                yStart = s;
            }
            mirrorTable[i] = (s * 0.35000002F + oneMinusS * 0.175F) * sWeight + sCubic;
        }
        mirrorTable[100] = 1.0F;
        // The loop stops at i = 99, so the endpoint is set to exactly 1 here.
        LOOKUP_TABLE[100] = 1.0F;
    }
}
