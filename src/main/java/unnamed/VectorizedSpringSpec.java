package unnamed;

/**
 * A spring over each component of the vectors (unit mass): it moves from the initial value to the
 * target, starting at the initial velocity, and ends once its swing stays within the visibility
 * threshold of the target (0.01 when none is given).
 */
public final class VectorizedSpringSpec implements VectorizedAnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Snapshot visibilityThreshold;

    public VectorizedSpringSpec(float dampingRatio, float stiffness, Snapshot visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public Snapshot valueAt(long playTimeNanos, Snapshot initialValue, Snapshot targetValue, Snapshot initialVelocity) {
        Snapshot out = initialValue.newVector();
        for (int i = 0; i < out.size(); i++) {
            double[] motion = motion(initialValue.get(i) - targetValue.get(i), initialVelocity.get(i), playTimeNanos / 1e9);
            out.set(i, (float) (targetValue.get(i) + motion[0]));
        }
        return out;
    }

    @Override
    public Snapshot velocityAt(long playTimeNanos, Snapshot initialValue, Snapshot targetValue, Snapshot initialVelocity) {
        Snapshot out = initialValue.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, (float) motion(initialValue.get(i) - targetValue.get(i), initialVelocity.get(i), playTimeNanos / 1e9)[1]);
        }
        return out;
    }

    /** The longest of the components' settling times. */
    @Override
    public long durationNanos(od initialValue, od targetValue, od initialVelocity) {
        Snapshot from = (Snapshot) initialValue;
        long longest = 0;
        for (int i = 0; i < from.size(); i++) {
            float threshold = visibilityThreshold != null ? visibilityThreshold.get(i) : 0.01f;
            longest = Math.max(longest, settlingMillis(from.get(i) - ((Snapshot) targetValue).get(i), ((Snapshot) initialVelocity).get(i), threshold));
        }
        return longest * 1_000_000L;
    }

    /** Displacement from the target and velocity, seconds after starting at displacement x0 with velocity v0. */
    double[] motion(double x0, double v0, double t) {
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        if (zeta < 1.0) {
            double damped = omega * Math.sqrt(1.0 - zeta * zeta);
            double b = (v0 + zeta * omega * x0) / damped;
            double decay = Math.exp(-zeta * omega * t);
            double cos = Math.cos(damped * t);
            double sin = Math.sin(damped * t);
            double x = decay * (x0 * cos + b * sin);
            return new double[] {x, -zeta * omega * x + decay * (-x0 * damped * sin + b * damped * cos)};
        }
        if (zeta == 1.0) {
            double b = v0 + omega * x0;
            double decay = Math.exp(-omega * t);
            return new double[] {(x0 + b * t) * decay, (b - omega * (x0 + b * t)) * decay};
        }
        double root = omega * Math.sqrt(zeta * zeta - 1.0);
        double r1 = -zeta * omega - root;
        double r2 = -zeta * omega + root;
        double c2 = (v0 - r1 * x0) / (r2 - r1);
        double c1 = x0 - c2;
        return new double[] {c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t), c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t)};
    }

    /** The first millisecond from which the spring stays within threshold of the target. */
    long settlingMillis(double x0, double v0, float threshold) {
        double omega = Math.sqrt(stiffness);
        if (dampingRatio < 1.0) {
            // Its swing is bounded by an envelope that decays at zeta * omega.
            double damped = omega * Math.sqrt(1.0 - dampingRatio * dampingRatio);
            double amplitude = Math.hypot(x0, (v0 + dampingRatio * omega * x0) / damped);
            return amplitude <= threshold ? 0 : (long) Math.ceil(1000.0 * Math.log(amplitude / threshold) / (dampingRatio * omega));
        }
        // Critically and over-damped springs cross the target at most once: the last millisecond
        // outside the threshold is the last one before they settle.
        long last = -1;
        for (long ms = 0; ms < 60_000; ms++) {
            double[] motion = motion(x0, v0, ms / 1000.0);
            if (Math.abs(motion[0]) >= threshold) {
                last = ms;
            } else if (Math.abs(motion[1]) / 1000.0 < threshold) {
                break;
            }
        }
        return last + 1;
    }
}
