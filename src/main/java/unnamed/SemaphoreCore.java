package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A buffered channel (kotlinx's BufferedChannel, whose cells SemaphoreSegments made with it hold):
 * receivers claim cells by its receivers counter, from its receive segment on; ChannelIterator
 * takes its elements.
 */
public abstract class SemaphoreCore {
    public static final AtomicReferenceFieldUpdater<SemaphoreCore, Object> RECEIVE_SEGMENT =
            AtomicReferenceFieldUpdater.newUpdater(SemaphoreCore.class, Object.class, "receiveSegment");
    public static final AtomicLongFieldUpdater<SemaphoreCore> RECEIVERS = AtomicLongFieldUpdater.newUpdater(SemaphoreCore.class, "receivers");

    public volatile Object receiveSegment;
    public volatile long receivers;

    /** Waits until the buffer expansion that covers the global cell index has completed. */
    public abstract void waitExpandBufferCompletion(long globalIndex);

    public abstract boolean isClosedForReceive();

    public abstract Throwable getCloseCause();

    /** What a receive from the closed channel throws. */
    public abstract Throwable getReceiveException();

    public abstract long getSendersCounter();

    /** The segment with the id, from start on, or null when it was removed (the counter is claimed again). */
    public abstract SemaphoreSegment findReceiveSegment(long id, SemaphoreSegment start);

    /**
     * Takes the element of the cell at counter: the element, or SUSPEND (waiter now waits there),
     * SUSPEND_NO_WAITER (none given and none to take) or FAILED (the cell is broken).
     */
    public abstract Object updateCellReceive(SemaphoreSegment segment, int index, long counter, Object waiter);
}
