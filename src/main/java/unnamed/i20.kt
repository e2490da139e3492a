package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A ScopedCollector's upstream collector under its shrunk name (transformLatest's): each value
 * cancels the transform still running for the one before, waits for it, then starts its own
 * (ChannelCollectCoroutine kind 0) undispatched in scope. holder keeps the running transform.
 */
class i20(
    @JvmField val holder: fu2,
    @JvmField val scope: CoroutineScope,
    @JvmField val source: ScopedCollector,
    @JvmField val action: x41,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (holder.a as Job?)?.apply {
            cancel(CancellationException("Child of the scoped flow was cancelled"))
            join()
        }
        holder.a = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            compiledCall { continuation -> ChannelCollectCoroutine(source, action, value, continuation).invokeSuspend(Unit) }
        }
    }
}
