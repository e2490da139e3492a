package unnamed;

import java.util.ArrayList;

/** Listeners told of each update under lock (DispatchRunnable kind 1). */
public final class ListenerRegistry {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
