package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flows over states. */
object FlowBuilders {
    /**
     * What [read] gives now and again after each write of a state that it read (Compose's
     * snapshotFlow over the states' read observers), equal values once.
     */
    @JvmStatic
    fun observe(read: () -> Any?): Flow<Any?> = callbackFlow {
        var closed = false
        val observer = object : EventSinkBase() {
            override fun onObservedReadsChanged() {
                // Once the flow is closed, the states are no longer observed.
                if (!closed) trySend(readObserved(this))
            }

            fun readObserved(node: EventSinkBase): Any? {
                var value: Any? = null
                NodeObserver.observeReads(node) { value = read() }
                return value
            }
        }
        send(observer.readObserved(observer))
        awaitClose { closed = true }
    }.distinctUntilChanged()
}
