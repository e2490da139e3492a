package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int count) {
        super(id, previous, count);
        // The slot array length must match getSize, which is also SEGMENT_SIZE.
        this.slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void releaseSlot(int i, CancellableHandle handle) {
        this.slots.set(i, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
    }
}
