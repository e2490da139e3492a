package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A dispatched continuation's reusable slot: REUSABLE_CLAIMED while a reusable cancellable
 * continuation is being claimed, then a postponed cancellation cause or null.
 */
public final class ResultState {
    public static final AtomicReferenceFieldUpdater<ResultState, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(ResultState.class, Object.class, "state");

    public volatile Object state;
}
