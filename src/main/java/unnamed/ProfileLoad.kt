package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 2: loads the own profile from the session into the contact state (client, contact state); a
 * failure leaves the state as it was. 3: while signed in, tells the server every 30 s that this
 * user is present, as long as the screen is at least started (lifecycle, signed-in state, client).
 */
class ProfileLoad private constructor(
    @JvmField val kind: Int,
    @JvmField val lifecycle: LifecycleRef?,
    @JvmField val state: Callback2,
    @JvmField val client: ChatClient,
) : Block2 {
    constructor(client: ChatClient, contactState: Callback2, continuation: Continuation<Any?>?, kind: Int) :
        this(kind, null, contactState, client)

    constructor(lifecycle: LifecycleRef, signedIn: Callback2, client: ChatClient, continuation: Continuation<Any?>?, kind: Int) :
        this(kind, lifecycle, signedIn, client)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { if (kind == 2) loadProfile() else keepPresent() }

    private suspend fun loadProfile() {
        try {
            state.setValue(Contact.of(client.restoreSession()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    private suspend fun keepPresent() {
        while (state.getValue() == true) {
            if (lifecycle!!.isAtLeast(LifecycleRef.STARTED)) {
                try {
                    withContext(Dispatchers.IO) { ChatApiFetch(client).run(3) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
            }
            delay(30_000)
        }
    }
}
