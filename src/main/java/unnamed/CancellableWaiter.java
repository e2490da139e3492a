package unnamed;

/** A waiter that a channel segment's slot holds while the buffer expands (SemaphoreSegment). */
public interface CancellableWaiter {
}
