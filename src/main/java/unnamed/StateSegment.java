package unnamed;

/** A transition from one state to another (Transition.Segment). */
public final class StateSegment {
    public final Object initialState;
    public final Object targetState;

    public StateSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    /** Whether it goes from initial to target (isTransitioningTo). */
    public boolean matches(Object initial, Object target) {
        return Equality.areEqual(initialState, initial) && Equality.areEqual(targetState, target);
    }
}
