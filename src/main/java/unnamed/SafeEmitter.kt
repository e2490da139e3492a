package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** A collector that emits only from the coroutine that collects (the flow's context is kept). */
class SafeEmitter(@JvmField val collector: Emitter, @JvmField val collectContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(currentCoroutineContext()[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        collector.emit(value)
    }

    /** Its continuation is the caller's own, so there is no intercepted one to release. */
    fun releaseIntercepted() {
    }
}
