package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/** Kind 5: hands each event to the controller while the scope that collects them is active. */
class ScopedCollectBlock(
    @JvmField val controller: FlowController,
    @JvmField val scope: CoroutineScope,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (scope.isActive) compiledCall { controller.handle(value, it) }
    }
}
