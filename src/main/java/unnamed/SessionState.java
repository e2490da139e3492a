package unnamed;

/**
 * An animation's state (AnimationState): its value, a state that compositions read, its velocity
 * as a vector, the time of its last frame and of its end (Long.MIN_VALUE: none) and whether it runs.
 */
public final class SessionState implements StateValue {
    public final TwoWayConverter typeConverter;
    public final MutableStateValue valueState;
    public Snapshot velocityVector;
    public long lastFrameTime;
    public long finishedTime;
    public boolean isRunning;

    public SessionState(TwoWayConverter typeConverter, Object value, Snapshot velocityVector, long lastFrameTime, long finishedTime, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueState = new MutableStateValue(value);
        // Without a velocity the animation starts at rest.
        this.velocityVector = velocityVector != null ? velocityVector.copy() : ((Snapshot) typeConverter.toVector.invoke(value)).newVector();
        this.lastFrameTime = lastFrameTime;
        this.finishedTime = finishedTime;
        this.isRunning = isRunning;
    }

    /** The compiled default form (its callers leave the times and running at their defaults): no frame or end yet, not running. */
    public SessionState(TwoWayConverter typeConverter, Object value, Snapshot velocityVector, int defaults) {
        this(typeConverter, value, (defaults & 4) != 0 ? null : velocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public Object getValue() {
        return valueState.getValue();
    }
}
