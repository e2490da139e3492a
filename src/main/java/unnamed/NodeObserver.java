package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Observes the states that a modifier node reads: a write of one of them calls the node's
 * onObservedReadsChanged once, on the main looper (the node observes again when it reads again).
 */
public final class NodeObserver {
    static final ThreadLocal<EventSinkBase> OBSERVING = new ThreadLocal<>();

    public static void observeReads(EventSinkBase node, Runnable block) {
        EventSinkBase outer = OBSERVING.get();
        OBSERVING.set(node);
        try {
            block.run();
        } finally {
            OBSERVING.set(outer);
        }
    }

    static void readChanged(EventSinkBase node) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(node::onObservedReadsChanged);
        } else {
            node.onObservedReadsChanged();
        }
    }
}
