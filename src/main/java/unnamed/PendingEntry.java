package unnamed;

import java.util.Map;

/**
 * A pending value with its extras and its request (ActionRunner 18 makes one, extras empty). The
 * code names it PendingResult, which the build's Kotlin side already holds for a Deferred.
 */
public final class PendingEntry {
    public final Pending pending;
    public final Map<?, ?> extras;
    public final PendingRequest request;

    public PendingEntry(Pending pending, Map<?, ?> extras, PendingRequest request) {
        this.pending = pending;
        this.extras = extras;
        this.request = request;
    }
}
