package unnamed;

import java.util.Map;

/** The buffer input's observer tasks: 12 tells an observer (a map entry's key) of the new state, 14 removes an observer. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public IndexedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((DataObserver) ((Map.Entry) target).getKey()).onNewData(value);
        } else {
            ((ListenerDispatchSource) target).executorListeners.remove(value);
        }
    }
}
