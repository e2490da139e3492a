package unnamed;

/** A waiter that a channel segment's slot holds while the buffer expands (SemaphoreSegment). */
public interface CancellableWaiter {
    /** Ties the waiter's cancellation to the cell at index of segment. */
    void onCancellation(SemaphoreSegment segment, int index);
}
