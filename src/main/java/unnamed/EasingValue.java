package unnamed;

/** A point of the fling curve (CubicBezierEasing): its value and its slope there. */
public final class EasingValue {
    public final float value;
    public final float slope;

    public EasingValue(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
