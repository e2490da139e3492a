/*
 * Each segment runs in one of two layouts chosen by its constructor. With a SemaphoreCore queue,
 * slots hold element and state pairs, and cancellation runs resumeSlot. Without a queue, there is
 * one entry per slot, and cancellation writes CANCELLED through releaseSlot. getNumberOfSlots
 * returns the matching SEGMENT_SIZE for each layout. Both cancellation paths end by calling
 * onSlotCleaned from the base Segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

/**
 * A segment of kotlinx's concurrent list: a channel's (made with its queue) or a semaphore's
 * (without one).
 */
public final class SemaphoreSegment extends Segment<SemaphoreSegment> {

    /**
     * A channel's segment uses two entries a slot: the element at index 2*i and the state at
     * 2*i+1, so the array is twice SEGMENT_SIZE. A semaphore's holds one entry a slot.
     */
    public final AtomicReferenceArray slots;
    public final SemaphoreCore queue;

    public SemaphoreSegment(long l, SemaphoreSegment semaphoreSegment, SemaphoreCore semaphoreCore, int i) {
        super(l, semaphoreSegment, i);
        queue = semaphoreCore;
        slots = new AtomicReferenceArray(SemaphoreSymbols.SEGMENT_SIZE * 2);
    }

    public SemaphoreSegment(long id, SemaphoreSegment previous, int count) {
        super(id, previous, count);
        this.queue = null;
        this.slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getNumberOfSlots() {
        // A non-null queue marks the paired layout, so it reports the SemaphoreSymbols size;
        // otherwise it reports the SemaphoreConstants size.
        return queue != null ? getSegmentSize() : getSize();
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        if (queue != null) {
            resumeSlot(index, context);
        } else {
            releaseSlot(index, context);
        }
    }

    public final int getSegmentSize() {
        return SemaphoreSymbols.SEGMENT_SIZE;
    }

    public final int getSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    public final void releaseSlot(int i, CoroutineContext context) {
        // Marks the slot cancelled before telling the base Segment that one more slot is cleaned.
        this.slots.set(i, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
    }

    public final void resumeSlot(int i, CoroutineContext context) {
        int j = SemaphoreSymbols.SEGMENT_SIZE;
        boolean flag;
        // An index at or past the segment size marks the send side. Example: with a size of 32,
        // index 35 becomes slot 3 with flag true.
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
            // A waiter is still parked here, so the state is switched to the interrupted marker
            // for its side before the element is cleared.
            if ((obj instanceof Waiter) ? (obj instanceof Waiter) : obj instanceof CancellableWaiter) {
                boolean flag1;
                if (flag) {
                    flag1 = casState(i, obj, SemaphoreSymbols.INTERRUPTED_SEND);
                } else {
                    flag1 = casState(i, obj, SemaphoreSymbols.INTERRUPTED_RECEIVE);
                }
                if (flag1) {
                    // After the flip, flag is true only for the receive side, so only an
                    // interrupted receiver waits for buffer expansion in completeSlot.
                    flag = true ^ flag;
                    setElement(i, null);
                    completeSlot(i, flag);
                    return;
                }
            } else {
                // The slot was already interrupted, so only the stored element is cleared.
                if (obj == SemaphoreSymbols.INTERRUPTED_SEND || obj == SemaphoreSymbols.INTERRUPTED_RECEIVE) {
                    setElement(i, null);
                    return;
                }
                // another party is resuming this slot, retry
                if (obj == SemaphoreSymbols.RESUMING_BY_EXPAND_BUFFER || obj == SemaphoreSymbols.RESUMING_BY_RECEIVER) {
                    continue;
                }
                // Done, buffered and closed states need no work; any other state is reported
                // through Errors.illegalState.
                if (obj != SemaphoreSymbols.DONE_RECEIVE && obj != SemaphoreSymbols.BUFFERED && obj != SemaphoreSymbols.CHANNEL_CLOSED) {
                    Errors.illegalState("unexpected state: " + obj);
                }
                return;
            }
        } while (true);
    }

    public final boolean casState(int i, Object obj, Object obj1) {
        // The state of slot i sits at the odd index 2i+1, next to its element at 2i.
        int j = i * 2 + 1;
        do {
            AtomicReferenceArray atomicreferencearray = slots;
            if (atomicreferencearray.compareAndSet(j, obj, obj1)) {
                return true;
            }
            // Returns false as soon as the entry holds something other than the expected value;
            // otherwise it repeats the compare-and-set.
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
            // Global index is i + SEGMENT_SIZE * id; for example, slot 3 of segment 2 with a size
            // of 32 gives 67.
            semaphorecore.waitExpandBufferCompletion(i + l * l1);
        }
        onSlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        // Elements live at the even index 2i.
        slots.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        slots.set(i * 2 + 1, obj);
    }
}
