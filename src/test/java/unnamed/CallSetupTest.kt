/*
 * Connects two sides of a call through a StandInServer's signals. Side bundles one device's ten
 * call states, the CallSetupCoroutine built over them, and a followChat method. followChat runs
 * ChatDetails.followSocket with a CallStateMonitor on the shared IO scope, so socket signals land
 * in the same states the setup reads. pumpUntil keeps the main looper and started services running
 * until a condition holds, failing after 20 seconds. The first test lets the callee's setup
 * finish, marks the call accepted, then runs the caller's; the second drives CallIncomingHandler
 * with a decline intent and polls the server's state.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.MutableState
import com.galvivex.salom.JobHost
import com.galvivex.salom.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class CallSetupTest {
    @get:Rule
    val standIn = StandInServer()
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the other side's work on the same
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val context = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: Any?) = MutableStateValue(value) as p92<T>

    /** One device's open chat with the call: its call states in the chat's order, as CallSetupCoroutine takes them. */
    private inner class Side(val client: ChatClient, private val request: CallPresentation) {
        // Index 0 holds the request, indexes 2, 5, 6 and 7 start false, 3 starts as an empty list
        // and the rest are null; the casts below give each slot the type CallSetupCoroutine takes
        // at that position.
        val calls = List(10) { state<Any?>(if (it == 0) request else if (it == 2 || it == 5 || it == 6 || it == 7) false else if (it == 3) emptyList<Any>() else null) }
        val setup = CallSetupCoroutine(request, context, client, scope, false, calls[0] as p92<CallPresentation?>, calls[2] as p92<Boolean>, calls[4] as p92<String?>,
            calls[5] as p92<Boolean>, calls[1] as p92<WebRtcCall?>, calls[3] as p92<List<KeyValuePair<String, JSONObject>>>, calls[6] as p92<Boolean>,
            calls[7] as p92<Boolean>, CallTimer(), calls[8])

        /** The chat's websocket (ChatDetails.followSocket) hands the socket's call signals to the call. */
        fun followChat() {
            val monitor = CallStateMonitor(calls[0] as p92<CallPresentation?>, context, scope, CallActions { Unit }, calls[1], calls[2], calls[3], client, state(null))
            scope.launch {
                ChatDetails.followSocket(client, ChatSelection(request.peerId, request.peerName, false), context, this, state<Any?>(emptyList<Any>()), c20(), calls,
                    MutableStateValue(false) as MutableState<Boolean>, monitor)
            }
        }

        // The CallPresentation in slot 0 carries the call's state string, such as connecting or
        // connected.
        val status get() = (calls[0].value as CallPresentation).state
    }

    /** Lets the main looper run and plays the system's part for the call's foreground service. */
    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            JobHost.runStartedServices(RuntimeEnvironment.getApplication())
            // The sleep lets the IO coroutines and the server make progress between passes.
            Thread.sleep(20)
        }
    }

    @Test
    fun anAcceptedCallConnectsBothSidesThroughTheServersSignals() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        val callId = alice.callApi("calls", "POST", JSONObject().put("peer_id", bob.deviceId)).getString("call_id")
        // Registers the call id in CallFlags.registry before either side starts.
        CallFlags.registry.register(callId)
        // Both sides share the call id; the boolean after the peer's name is true only for the
        // callee.
        val caller = Side(alice, CallPresentation(callId, bob.deviceId, "bob", false, "connecting", false))
        val callee = Side(bob, CallPresentation(callId, alice.deviceId, "alice", true, "connecting", false))
        caller.followChat()
        callee.followChat()
        try {
            // The callee accepts once its media is ready; then the caller, told so, sends its offer.
            val accepted = scope.launch { callee.setup.run() }
            // When this returns, the callee's setup has completed.
            pumpUntil { accepted.isCompleted }
            CallFlags.registry.markAccepted(callId)
            scope.launch { caller.setup.run() }
            pumpUntil { caller.status == "connected" && callee.status == "connected" }
        } finally {
            (caller.calls[1].value as WebRtcCall?)?.close()
            (callee.calls[1].value as WebRtcCall?)?.close()
            // Cancelling the shared scope also ends both followChat loops; the WebRtcCall objects
            // are closed just before.
            scope.cancel()
        }
    }

    /** The caller's chat on the callee's side, handed the notification's decline intent. */
    @Test
    fun aDeclineFromTheIntentEndsTheCallForBothSides() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        val callId = alice.callApi("calls", "POST", JSONObject().put("peer_id", bob.deviceId)).getString("call_id")
        CallFlags.registry.register(callId)
        val intent = Intent().putExtra("incoming_call_id", callId).putExtra("incoming_call_peer", alice.deviceId)
            .putExtra("incoming_call_name", "alice").putExtra("incoming_call_action", "decline")
        // Index 3 starts as an empty list and every other slot is null.
        val states = List(10) { state<Any?>(if (it == 3) emptyList<Any>() else null) }
        // invokeSuspend(Unit) runs the handler's body directly on the test thread.
        CallIncomingHandler(MainActivity.parseIncomingCall(intent), CallParams(alice.deviceId, "alice", "", 0L, "", "", ""),
            CallActions { Unit }, states[0], context, scope, states[1], states[2], states[3], bob,
            CallRepository(context, bob.deviceId), states[4], states[5], states[6], states[7], CallTimer(), states[8], states[9], null)
            .invokeSuspend(Unit)
        // Each heartbeat returns the call's server state; polling stops once the decline has
        // reached the server.
        pumpUntil { alice.callApi("calls/$callId/state", "POST", JSONObject().put("action", "heartbeat")).getString("state") == "declined" }
        // The shown call in slot 0 is cleared, and the registry no longer knows the call id.
        assertNull(states[0].value)
        assertNull(CallFlags.registry.stateOf(callId))
        scope.cancel()
    }
}
