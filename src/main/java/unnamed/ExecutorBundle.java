/*
 * Bundles an executor, a listener list, a state holder and two hooks into one immutable object.
 * The static logger is named after the okhttp TaskQueue class.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorBundle {
    public static final Logger logger = Logger.getLogger(okhttp3.internal.concurrent.TaskQueue.class.getName());
    public final Hook afterRunning;
    public final Hook beforeRunning;

    public final Executor executor;
    public final StateHolder executed;
    public final ListenerList listeners;

    public ExecutorBundle(Executor executor, ListenerList listenerList, StateHolder stateHolder, Hook hook, Hook hook2) {
        this.executor = executor;
        this.listeners = listenerList;
        this.executed = stateHolder;
        this.beforeRunning = hook;
        this.afterRunning = hook2;
    }
}
