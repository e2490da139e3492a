package unnamed;

public interface FloatAnimationSpec extends AnimationSpecProvider {
    @Override
    default VectorizedAnimationSpec vectorize(TwoWayConverter converter) {
        // converter is not used; the result wraps this object.
        return new yh3(this);
    }

    // Result of c at the time returned by d for the same values.
    default float e(float v0, float v1, float v2) {
        return c(d(v0, v1, v2), v0, v1, v2);
    }

    float b(long time, float v0, float v1, float v2);

    float c(long time, float v0, float v1, float v2);

    long d(float v0, float v1, float v2);
}
