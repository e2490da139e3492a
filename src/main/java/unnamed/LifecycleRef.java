package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * The lifecycle of a LifecycleHolder: its current state as a state that composables can read; as
 * androidx's Lifecycle (what CameraX binds a camera to) it hands each event on the way to a new
 * state to its observers.
 */
public final class LifecycleRef extends androidx.lifecycle.Lifecycle {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    public final MutableStateValue state = StateHolders.stateOf(INITIALIZED);
    /** What the observers are told owns this lifecycle (by default one whose lifecycle this is). */
    public LifecycleOwner owner = () -> this;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public final void moveTo(int next) {
        int current = (Integer) state.getValue();
        state.setValue(next);
        while (current != next) {
            Event event = next > current ? Event.upTo(State.values()[current + 1]) : Event.downFrom(State.values()[current]);
            if (event == null) {
                break;
            }
            current = event.getTargetState().ordinal();
            for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
                observer.onStateChanged(owner, event);
            }
        }
    }

    public final boolean isAtLeast(int wanted) {
        return (Integer) state.getValue() >= wanted;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add((LifecycleEventObserver) observer);
        // As androidx's registry does: a new observer is told the events that lead up to the current state.
        for (int at = INITIALIZED; at < (Integer) state.getValue(); at++) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, Event.upTo(State.values()[at + 1]));
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return State.values()[(Integer) state.getValue()];
    }
}
