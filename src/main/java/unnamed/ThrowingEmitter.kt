package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector for a failed flow's completion action: an emit throws the failure. */
class ThrowingEmitter(@JvmField val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}

/** Runs action with cause; a failure of its own carries cause as suppressed. */
suspend fun runActionSafely(collector: Emitter, action: FlowCompletionAction, cause: Throwable?) {
    try {
        action.handle(collector, cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
