package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts starts (BackgroundWorkCoroutine kind 7 adds one as a flow starts). */
public final class ActivityCounter {
    public final AtomicInteger counter = new AtomicInteger();
}
