package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/** A row's effect: the peer's profile name into nameState (left as it is when the profile does not load). */
class PeerNameLoader(@JvmField val peerId: String?, @JvmField val client: ApiClient, @JvmField val nameState: Callback2, continuation: Continuation<*>?) : cb1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = suspendCall(p2 as Continuation<Any?>) {
        try {
            if (peerId != null) nameState.setValue(client.fetchUser(peerId).name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
