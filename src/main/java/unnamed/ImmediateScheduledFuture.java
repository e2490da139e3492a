/*
 * ScheduledFuture built on hj1 that reports zero remaining delay and orders before anything it is
 * compared with, since compareTo always returns -1.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends hj1 implements ScheduledFuture {
    public ImmediateScheduledFuture(Object value, int flags) {
        super(value, flags);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }

    @Override
    public final int compareTo(Object other) {
        return -1;
    }
}
