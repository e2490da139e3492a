package unnamed;

import java.util.HashSet;

/** State observers: those registered with registry, and those active now. */
public abstract class ObserverGroup {
    public final Registry registry = new Registry();
    public final HashSet activeObservers = new HashSet();

    public static final class Registry {
        public final java.util.ArrayList observers = new java.util.ArrayList();
    }
}
