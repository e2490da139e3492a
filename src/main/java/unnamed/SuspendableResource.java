package unnamed;

/**
 * AutoCloseable, so it can be used in try-with-resources.
 */
public interface SuspendableResource extends AutoCloseable {
    Object runWithBlock(boolean isInitiator, Function2 block, Continuation3 continuation);
}
