package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl under the code's name: a state-machine frame that takes its context
 * from its completion and resumes through the context's dispatcher.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation continuation) {
        super(continuation);
    }
}
