package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * A device state that constraint controllers listen to (WorkManager's ConstraintTracker): c the
 * lock, d the listeners, e the last state read; a() reads the state now, c() starts watching it
 * while there are listeners and stop() ends that.
 */
public abstract class StateTracker {
    public final Object c = new Object();
    public final LinkedHashSet<np> d = new LinkedHashSet<>();
    public Object e;

    public abstract Object a();

    public abstract void c();

    public abstract void stop();

    /** A changed state: kept and handed to every listener. */
    public final void update(Object state) {
        ArrayList<np> listeners;
        synchronized (c) {
            e = state;
            listeners = new ArrayList<>(d);
        }
        for (np listener : listeners) {
            listener.a(state);
        }
    }
}
