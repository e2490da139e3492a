package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** A pending bring-into-view request: its bounds, and the caller to resume once they are in view. */
public final class Entry {
    public final Function0 bounds;
    public final Continuation continuation;

    public Entry(Function0 bounds, Continuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
