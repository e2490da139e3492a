package unnamed;

/** The channel that a SemaphoreSegment made with a queue belongs to. */
public interface SemaphoreCore {
    /** Waits until the buffer expansion that covers the global cell index has completed. */
    void waitExpandBufferCompletion(long globalIndex);
}
