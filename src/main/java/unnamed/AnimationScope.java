package unnamed;

/**
 * A running animation's frame by frame state (AnimationScope): its value and velocity, the time of
 * its start and last frame, whether it runs; onCancel is told when it is cancelled.
 */
public final class AnimationScope {
    public final TwoWayConverter typeConverter;
    public final Object targetValue;
    public final long startTime;
    public final CallActions onCancel;
    public final MutableStateValue valueState;
    public final MutableStateValue runningState = new MutableStateValue(true);
    public Snapshot velocityVector;
    public long lastFrameTime;
    public long finishedTime = Long.MIN_VALUE;

    public AnimationScope(Object initialValue, TwoWayConverter typeConverter, Snapshot initialVelocity, long lastFrameTime, Object targetValue,
            long startTime, CallActions onCancel) {
        this.typeConverter = typeConverter;
        this.targetValue = targetValue;
        this.startTime = startTime;
        this.onCancel = onCancel;
        this.valueState = new MutableStateValue(initialValue);
        this.velocityVector = initialVelocity.copy();
        this.lastFrameTime = lastFrameTime;
    }

    public Object getValue() {
        return valueState.getValue();
    }

    public boolean isRunning() {
        return (Boolean) runningState.getValue();
    }

    public void cancelAnimation() {
        runningState.setValue(false);
        onCancel.invoke();
    }

    /** Copies the frame's value, velocity, times and running into state. */
    public void updateState(SessionState state) {
        state.valueState.setValue(getValue());
        state.velocityVector = velocityVector.copy();
        state.finishedTime = finishedTime;
        state.lastFrameTime = lastFrameTime;
        state.isRunning = isRunning();
    }
}
