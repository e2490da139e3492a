/*
 * Observable source whose fetches, listener additions and removals are all posted to the config's
 * executor. Activity changes go to each registered listener on that listener's own executor.
 * executorListeners keeps entries whose values are executors, in insertion order. pendingTasks
 * holds futures that are cancelled when the source becomes inactive, and state records ACTIVE or
 * INACTIVE.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ListenerDispatchSource implements DataObservable, ObservableSource {
    public final DispatchConfig config;
    public final LinkedHashMap executorListeners;
    public final ArrayList pendingTasks;
    public ActivityState state;

    public ListenerDispatchSource(DispatchConfig config) {
        this.config = config;
        this.executorListeners = new LinkedHashMap();
        this.state = ActivityState.INACTIVE;
        this.pendingTasks = new ArrayList();
    }

    @Override
    public final ListenableFuture fetchAsync() {
        // The completer and its future are linked in both directions before the task is posted, so
        // the task can complete the future that is returned.
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new ErrorPredicate();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = Strings.class;
        try {
            this.config.executor.execute(new ObservableTask(this, completer, 0));
            completer.tag = "fetchData";
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    @Override
    public final void addListener(Executor executor, DataObserver observer) {
        this.config.executor.execute(new MultiRunnable(this, observer, executor, 16));
    }

    @Override
    public final void removeListener(DataObserver observer) {
        this.config.executor.execute(new IndexedRunnable(14, this, observer));
    }

    public final void setActive(boolean z) {
        ActivityState inactive = ActivityState.INACTIVE;
        ActivityState newState = z ? ActivityState.ACTIVE : inactive;
        // Setting the current state again does nothing, so listeners hear only about real
        // transitions.
        if (this.state != newState) {
            this.state = newState;
            // Going inactive cancels every pending future with interruption allowed, and then
            // empties the list.
            if (newState == inactive) {
                ArrayList tasks = this.pendingTasks;
                int size = tasks.size();
                int i = 0;
                while (i < size) {
                    Object task = tasks.get(i);
                    i++;
                    ((ListenableFuture) task).cancel(true);
                }
                tasks.clear();
            }
            // A rejected post to one listener's executor is logged and skipped, so the remaining
            // listeners are still notified.
            for (Map.Entry entry : (Set<Map.Entry>) this.executorListeners.entrySet()) {
                try {
                    ((Executor) entry.getValue()).execute(new IndexedRunnable(12, entry, newState));
                } catch (RejectedExecutionException e) {
                    CameraUtils.warn(this.config.tag, "Unable to post to the supplied executor.", e);
                }
            }
        }
    }
}
