package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {

    /**
     * Each slot uses two entries: the element at index 2*i and the state at 2*i+1, so the array is
     * twice SEGMENT_SIZE.
     */
    public final AtomicReferenceArray slots;
    public final SemaphoreCore queue;

    public SemaphoreSegment(long l, SemaphoreSegment semaphoreSegment, SemaphoreCore semaphoreCore, int i) {
        super(l, semaphoreSegment, i);
        queue = semaphoreCore;
        slots = new AtomicReferenceArray(SemaphoreSymbols.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreSymbols.SEGMENT_SIZE;
    }

    /**
     * Marks a waiting slot interrupted, or leaves a finished slot alone; spins while another party
     * is resuming it.
     */
    @Override
    public final void resumeSlot(int i, CancellableHandle cancellablehandle) {
        int j = SemaphoreSymbols.SEGMENT_SIZE;
        boolean flag;
        if (i >= j) {
            flag = true;
        } else {
            flag = false;
        }
        // indices past the segment size address the same slot for the other side
        if (flag) {
            i -= j;
        }
        slots.get(i * 2);
        do {
            Object obj = getState(i);
            if ((obj instanceof SuspendedWaiter) ? (obj instanceof SuspendedWaiter) : obj instanceof CancellableWaiter) {
                boolean flag1;
                if (flag) {
                    flag1 = casState(i, obj, SemaphoreSymbols.INTERRUPTED_SEND);
                } else {
                    flag1 = casState(i, obj, SemaphoreSymbols.INTERRUPTED_RECEIVE);
                }
                // Only the winner of the CAS clears the element and completes the slot; a loser
                // rereads the state.
                if (flag1) {
                    // After the flip, flag is true for a receive-side slot, which is the case
                    // where completeSlot waits on buffer expansion.
                    flag = true ^ flag;
                    setElement(i, null);
                    completeSlot(i, flag);
                    return;
                }
            } else {
                if (obj == SemaphoreSymbols.INTERRUPTED_SEND || obj == SemaphoreSymbols.INTERRUPTED_RECEIVE) {
                    setElement(i, null);
                    return;
                }
                // another party is resuming this slot, retry
                if (obj == SemaphoreSymbols.RESUMING_BY_EXPAND_BUFFER || obj == SemaphoreSymbols.RESUMING_BY_RECEIVER) {
                    continue;
                }
                // Done, buffered and closed slots need nothing; any other state is reported as
                // illegal.
                if (obj != SemaphoreSymbols.DONE_RECEIVE && obj != SemaphoreSymbols.BUFFERED && obj != SemaphoreSymbols.CHANNEL_CLOSED) {
                    Errors.illegalState(obj, "unexpected state: ");
                }
                return;
            }
        } while (true);
    }

    /**
     * Retries only while the slot still holds obj; returns false once it holds anything else.
     */
    public final boolean casState(int i, Object obj, Object obj1) {
        int j = i * 2 + 1;
        do {
            AtomicReferenceArray atomicreferencearray = slots;
            if (atomicreferencearray.compareAndSet(j, obj, obj1)) {
                return true;
            }
            if (atomicreferencearray.get(j) != obj) {
                return false;
            }
        } while (true);
    }

    public final Object getState(int i) {
        return slots.get(i * 2 + 1);
    }

    public final void completeSlot(int i, boolean flag) {
        if (flag) {
            SemaphoreCore semaphorecore = queue;
            long l = SemaphoreSymbols.SEGMENT_SIZE;
            long l1 = id;
            // Global cell index: with SEGMENT_SIZE 16, slot 5 of segment id 3 is 5 + 16*3 = 53.
            semaphorecore.waitExpandBufferCompletion(i + l * l1);
        }
        onSlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        slots.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        slots.set(i * 2 + 1, obj);
    }
}
