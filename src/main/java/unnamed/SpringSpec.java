/*
 * Spring animation spec holding a damping ratio, a stiffness and an optional visibility threshold.
 * vectorize converts the threshold with the given converter and builds a VectorizedSpringSpec from
 * all three. equals and hashCode use those same three fields.
 */
package unnamed;

public final class SpringSpec implements AnimationSpecProvider {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(final float dampingRatio, final float stiffness, final Object visibilityThreshold) {
        super();
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public VectorizedAnimationSpec vectorize(final TwoWayConverter twoWayConverter) {
        final Object visibilityThreshold = this.visibilityThreshold;
        Snapshot vector2;
        // A null threshold stays null instead of being passed to the converter.
        if (visibilityThreshold == null) {
            vector2 = null;
        }
        else {
            vector2 = (Snapshot) twoWayConverter.toVector.invoke(visibilityThreshold);
        }
        return new VectorizedSpringSpec(this.dampingRatio, this.stiffness, vector2);
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = false;
        if (o instanceof SpringSpec) {
            final SpringSpec springSpec = (SpringSpec)o;
            // All three fields must match; the floats are compared with == and the threshold with
            // Equality.areEqual.
            if (springSpec.dampingRatio == this.dampingRatio) {
                if (springSpec.stiffness == this.stiffness) {
                    if (Equality.areEqual(springSpec.visibilityThreshold, this.visibilityThreshold)) {
                        b = true;
                    }
                }
            }
        }
        return b;
    }

    @Override
    public int hashCode() {
        final Object visibilityThreshold = this.visibilityThreshold;
        int hashCode2;
        if (visibilityThreshold != null) {
            hashCode2 = visibilityThreshold.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // A null threshold counts as 0. The threshold hash, times 31, is folded with the damping
        // ratio by Strings.floatHash, and the stiffness hash is added on top.
        return Float.hashCode(this.stiffness) + Strings.floatHash(this.dampingRatio, hashCode2 * 31, 31);
    }

    public SpringSpec(final Object visibilityThreshold) {
        // Defaults are damping ratio 1.0 and stiffness 1500.
        this(1.0F, 1500.0F, visibilityThreshold);
    }
}
