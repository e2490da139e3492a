package unnamed;

import java.util.concurrent.Executor;

/** Kind 16: adds an observer of the buffer input (on the encoder's executor), which is told the current state at once on its own executor. */
public final class MultiRunnable implements Runnable {
    public final ListenerDispatchSource source;
    public final DataObserver observer;
    public final Executor executor;

    public MultiRunnable(ListenerDispatchSource source, DataObserver observer, Executor executor, int kind) {
        this.source = source;
        this.observer = observer;
        this.executor = executor;
    }

    @Override
    public void run() {
        source.executorListeners.put(observer, executor);
        ActivityState state = source.state;
        executor.execute(() -> observer.onNewData(state));
    }
}
