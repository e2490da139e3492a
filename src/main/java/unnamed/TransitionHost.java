package unnamed;

import java.util.ArrayList;

/**
 * A transition (Transition) as its deferred child animations read it: the state it is in, the one it
 * goes to, and its child animations.
 */
public final class TransitionHost {
    public final MutableStateValue current;
    public final MutableStateValue target;
    public final ArrayList<ChildAnimation> children = new ArrayList<>();

    public TransitionHost(Object initialState) {
        current = new MutableStateValue(initialState);
        target = new MutableStateValue(initialState);
    }

    public Object currentState() {
        return current.getValue();
    }

    public Object targetState() {
        return target.getValue();
    }
}
