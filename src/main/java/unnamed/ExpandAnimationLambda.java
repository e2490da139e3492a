/*
 * Runs one animation frame step for a given playtime. It builds an AnimationScope from the start
 * value, the target animation's converter and target value, and the snapshot, then hands it to
 * Timeout.step with the threshold and the next callback, and stores the scope in the shared ref so
 * the caller can read it after the call.
 */
package unnamed;

public final class ExpandAnimationLambda implements SuspendFunction1 {
    public final kotlin.jvm.internal.Ref.ObjectRef resultHolder;
    public final Object initialValue;
    public final TargetAnimation state;
    public final Snapshot spec;
    public final SessionState interpolator;
    public final float threshold;
    public final SuspendFunction1 next;

    public ExpandAnimationLambda(kotlin.jvm.internal.Ref.ObjectRef resultHolder,
                                 Object initialValue,
                                 TargetAnimation state,
                                 Snapshot spec,
                                 SessionState interpolator,
                                 float threshold,
                                 SuspendFunction1 next) {
        super();
        this.resultHolder = resultHolder;
        this.initialValue = initialValue;
        this.state = state;
        this.spec = spec;
        this.interpolator = interpolator;
        this.threshold = threshold;
        this.next = next;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Long frame time; any other type fails the cast.
        long playtime = ((Long) p1).longValue();
        TargetAnimation st = this.state;
        TwoWayConverter typeConverter = st.typeConverter;
        // The target value of the animation state is passed to the scope in the position the local
        // name calls velocity.
        Object velocity = st.targetValue;
        SessionState converter = this.interpolator;
        VectorLambda vectorFactory = new VectorLambda(1, converter);

        // The playtime is passed twice, in both time positions of the scope, so the scope starts
        // at this frame.
        AnimationScope scope = new AnimationScope(this.initialValue, typeConverter, this.spec, playtime, velocity, playtime, vectorFactory);

        Timeout.step(scope,
                playtime,
                this.threshold,
                st,
                this.interpolator,
                this.next);
        // Set after the step, so the caller sees the scope as Timeout.step left it.
        this.resultHolder.element = scope;
        return UnitValue.INSTANCE;
    }
}
