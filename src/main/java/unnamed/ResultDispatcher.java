/*
 * Routes capture results in one of two ways, chosen by kind. For kind 0 it stores each result in a
 * CaptureSessionHolder's map under the result's tag and notifies, unless the holder is closed. For
 * any other kind it passes the result to every repeating callback of every entry in a
 * CallbackRegistry, re-tagged with that entry's tag bundle.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public final class ResultDispatcher extends CaptureCallbackBase {
    public final int kind;
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispatch(int type, CaptureData data) {
        switch (this.kind) {
            case 0: {
                CaptureSessionHolder owner = (CaptureSessionHolder) this.target;
                Object lock = owner.lock;
                // The closed check and the insert happen together under the holder's lock.
                synchronized (lock) {
                    if (!owner.closed) {
                        // A later result with the same tag replaces the earlier entry.
                        owner.results.put(data.getTag(), new CaptureEntry(data));
                        owner.notifyResults();
                    }
                }
                return;
            }
            default:
                for (UseCaseEntry entry : (HashSet<UseCaseEntry>) ((CallbackRegistry) this.target).entries) {
                    SessionConfigHolder config = entry.config;
                    for (CaptureCallbackBase callback : (List<CaptureCallbackBase>) config.repeating.callbacks) {
                        // Each callback gets a fresh wrapper that carries the entry's repeating
                        // tagBundle.
                        callback.dispatch(type, new TaggedCaptureData(data, -1L, config.repeating.tagBundle));
                    }
                }
                return;
        }
    }
}
