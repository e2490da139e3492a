package unnamed

import kotlin.coroutines.coroutineContext

/** Поток, вызывающий [action] после [upstream]: с причиной при ошибке или с null при успехе. */
internal class CatchingFlow(private val upstream: CollectableFlow, private val action: FlowCompletionAction) : CollectableFlow {
    override suspend fun collect(collector: Emitter) {
        try {
            upstream.collect(collector)
        } catch (t: Throwable) {
            // The action sees the cause through a throwing emitter, then the original error is
            // rethrown.
            runActionSafely(ThrowingEmitter(t), action, t)
            throw t
        }
        val safe = SafeEmitter(collector, coroutineContext)
        // The emitter is released even if the action throws.
        try {
            action.handle(safe, null)
        } finally {
            safe.releaseIntercepted()
        }
    }
}
