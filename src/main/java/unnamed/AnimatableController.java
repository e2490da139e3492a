/*
 * Holds an animated value in a SessionState and runs each change to it through the shared
 * ActionGate in mutatorMutex. The constructor picks default lower and upper bound vectors from the
 * runtime type of the session's velocity vector. clampToBounds leaves values untouched while the
 * bounds still equal those defaults. animateTo, snapTo and stop each hand a job to
 * ActionGate.runOnce on that gate. endAnimation resets the velocity, sets the frame time to
 * Long.MIN_VALUE and clears the running flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AnimatableController {
    public final SessionState animatable;
    public final TwoWayConverter converter;
    /**
     * Third constructor argument, which is also given to the default SpringSpec as its visibility
     * threshold; it is null when the masked constructor has bit 4 set.
     */
    public final Object defaultValue;
    public final Snapshot defaultLowerBound;
    public final Snapshot defaultUpperBound;
    public final SpringSpec defaultSpringSpec;
    public final MutableStateValue value$delegate;
    public final MutableStateValue isRunning$delegate;
    public final ActionGate mutatorMutex;
    public final Snapshot upperBound;
    public final Snapshot lowerBound;

    public AnimatableController(final Object oValue, final TwoWayConverter twoWayConverter, final Object oTargetValue) {
        super();
        this.converter = twoWayConverter;
        this.defaultValue = oTargetValue;
        // The velocity argument is null and the mask is 60, both passed straight to SessionState;
        // the velocityVector it ends up with decides which bound set is chosen below.
        this.animatable = new SessionState(twoWayConverter, oValue, (Snapshot)null, 60);
        this.isRunning$delegate = StateFactory.mutableStateOf(Boolean.FALSE);
        this.value$delegate = StateFactory.mutableStateOf(oValue);
        this.mutatorMutex = new ActionGate();
        this.defaultSpringSpec = new SpringSpec(oTargetValue);
        final Snapshot vector = this.animatable.velocityVector;
        Snapshot snapshot2;
        // The vector type picks the bounds: FloatVector gives the 1D set, Vector2 the 2D set and
        // Vector3 the 3D set, and any other type falls through to the 4D set.
        if (vector instanceof FloatVector) {
            snapshot2 = Equality.lowerBound1D;
        }
        else if (vector instanceof Vector2) {
            snapshot2 = Equality.lowerBound2D;
        }
        else if (vector instanceof Vector3) {
            snapshot2 = Equality.lowerBound3D;
        }
        else {
            snapshot2 = Equality.lowerBound4D;
        }
        this.defaultLowerBound = snapshot2;
        final Snapshot vector2 = this.animatable.velocityVector;
        Snapshot snapshot4;
        if (vector2 instanceof FloatVector) {
            snapshot4 = Equality.upperBound1D;
        }
        else if (vector2 instanceof Vector2) {
            snapshot4 = Equality.upperBound2D;
        }
        else if (vector2 instanceof Vector3) {
            snapshot4 = Equality.upperBound3D;
        }
        else {
            snapshot4 = Equality.upperBound4D;
        }
        this.defaultUpperBound = snapshot4;
        // Both fields are final and start as the very same objects as the defaults, which is what
        // clampToBounds compares against.
        this.lowerBound = this.defaultLowerBound;
        this.upperBound = this.defaultUpperBound;
    }

    // Clamps the value into [lowerBound, upperBound] when custom bounds are set
    public static final Object clampToBounds(AnimatableController controller, Object o) {
        TwoWayConverter converter = controller.converter;
        Snapshot upper = controller.upperBound;
        Snapshot lower = controller.lowerBound;
        // Clamping is attempted only if either bound differs from its default; otherwise the value
        // is returned without any conversion.
        if (!Equality.areEqual(lower, controller.defaultLowerBound) || !Equality.areEqual(upper, controller.defaultUpperBound)) {
            Snapshot vector = (Snapshot) converter.toVector.invoke(o);
            int size = vector.size();
            boolean clamped = false;
            for (int index = 0; index < size; index++) {
                // Each component outside its range is coerced in place on the converted vector,
                // e.g. bounds [0, 1] turn 1.5 into 1.0 and set clamped.
                if (vector.get(index) < lower.get(index) || vector.get(index) > upper.get(index)) {
                    vector.set(index, kotlin.ranges.RangesKt.coerceIn(vector.get(index), lower.get(index), upper.get(index)));
                    clamped = true;
                }
            }
            // A new value is built only when some component changed, so in-range input comes back
            // as the same object.
            if (clamped) {
                return converter.fromVector.invoke(vector);
            }
        }
        return o;
    }

    public static final void endAnimation(AnimatableController controller) {
        SessionState state = controller.animatable;
        // lastFrameTime is set to Long.MIN_VALUE here, and animateTo reads that field as the start
        // time of its next job.
        state.velocityVector.reset();
        state.lastFrameTime = Long.MIN_VALUE;
        controller.isRunning$delegate.setValue(Boolean.FALSE);
    }

    public static Object animateTo(AnimatableController controller, Object targetValue, AnimationSpecProvider spec, SuspendFunction1 block, kotlin.coroutines.Continuation continuation, int mask) {
        // Mask bit 2 swaps in the default spring and bit 8 drops the end block, e.g. mask 10 uses
        // both defaults while mask 0 keeps both arguments.
        AnimationSpecProvider animationSpec = (mask & 2) != 0 ? controller.defaultSpringSpec : spec;
        // The current velocity vector is turned into a value and back into a vector for
        // TargetAnimation; the value form is also handed to the job.
        Object velocity = controller.converter.fromVector.invoke(controller.animatable.velocityVector);
        SuspendFunction1 endBlock = (mask & 8) != 0 ? null : block;
        Object current = controller.getValue();
        TwoWayConverter converter = controller.converter;
        TargetAnimation animation = new TargetAnimation(animationSpec, converter, current, targetValue, (Snapshot) converter.toVector.invoke(velocity));
        // The start time is read before the job is handed to runOnce, so it is the frame time at
        // the moment of the call.
        long startTime = controller.animatable.lastFrameTime;
        return ActionGate.runOnce(controller.mutatorMutex, new RecordingStartJob(controller, velocity, animation, startTime, endBlock), continuation);
    }

    /** The value that it animates to, or was set to (targetValue). */
    public final Object getTargetValue() {
        return this.value$delegate.getValue();
    }

    public final Object getValue() {
        return this.animatable.valueState.getValue();
    }

    public final Object snapTo(Object o, kotlin.coroutines.Continuation continuation) {
        SnapAction action = new SnapAction(this, o, null, 0);
        Object result = ActionGate.runOnce(this.mutatorMutex, action, continuation);
        // A suspended run passes the suspension marker up to the caller; any other result is
        // discarded and replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object stop(kotlin.coroutines.Continuation continuation) {
        // Same suspend-or-Unit handling as snapTo, with a SuspendAction built with a null argument
        // and flag 4.
        SuspendAction action = new SuspendAction(this, null, 4);
        Object result = ActionGate.runOnce(this.mutatorMutex, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public AnimatableController(final Object o, final TwoWayConverter twoWayConverter, final Object o2, final int n) {
        // Mask bit 4 replaces the third argument with null, e.g. n = 4 leaves defaultValue null
        // and gives the default spring no visibility threshold.
        this(o, twoWayConverter, (n & 4) != 0 ? null : o2);
    }
}
