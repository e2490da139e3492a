package unnamed;

/**
 * Holds a state whose target (a state) is read (ActionRunner 17; the code names it Scheduler,
 * which the build already holds for an int state).
 */
public final class TargetHolder {
    public final State state;

    public TargetHolder(Object target) {
        this.state = new State(target);
    }

    /** The held state. */
    public static final class State {
        public final MutableStateValue target;

        public State(Object target) {
            this.target = StateFactory.mutableStateOf(target);
        }
    }
}
