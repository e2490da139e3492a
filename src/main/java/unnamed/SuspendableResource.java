/*
 * Closeable resource that runs a Function2 block, with an initiator flag and a continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendableResource extends AutoCloseable {
    Object runWithBlock(boolean isInitiator, Function2 block, ContinuationBase continuation);
}
