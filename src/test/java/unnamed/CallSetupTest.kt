package unnamed

import android.content.Intent
import android.os.Looper
import com.galvivex.salom.JobHost
import com.galvivex.salom.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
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
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: Any?) = MutableStateValue(value) as p92<T>

    /** One device's call screen states, as CallSetupCoroutine and its CallListener write them. */
    private inner class Side(val client: ChatClient, request: CallPresentation) {
        val requestState = state<CallPresentation?>(request)
        val callState = state<WebRtcCall?>(null)
        val setup = CallSetupCoroutine(request, RuntimeEnvironment.getApplication(), client, scope, request.incoming,
            requestState, state(false), state(null), state(false), callState, state(emptyList<Any>()),
            state(false), state(false), CallTimer(), state(null))

        /** The socket's call signals go to the call, as the call screen hands them on. */
        fun relaySignals() {
            @Suppress("UNCHECKED_CAST")
            val socket = WebSocketConnectCoroutine(client, "call", null) as suspend ProducerScope<Any?>.() -> Unit
            scope.launch {
                callbackFlow(socket).filterIsInstance<StateEvent>().collect { event ->
                    if (event.type == "call_signal") callState.value!!.handleSignal(event.signalType, event.signalPayload)
                }
            }
        }

        val status get() = requestState.value!!.state
    }

    /** Lets the main looper run and plays the system's part for the call's foreground service. */
    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            JobHost.runStartedServices(RuntimeEnvironment.getApplication())
            Thread.sleep(20)
        }
    }

    @Test
    fun anAcceptedCallConnectsBothSidesThroughTheServersSignals() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        val callId = alice.callApi("calls", "POST", JSONObject().put("peer_id", bob.deviceId)).getString("call_id")
        CallFlags.registry.register(callId)
        val caller = Side(alice, CallPresentation(callId, bob.deviceId, "bob", false, "connecting", false))
        val callee = Side(bob, CallPresentation(callId, alice.deviceId, "alice", true, "connecting", false))
        caller.relaySignals()
        callee.relaySignals()
        try {
            // The callee accepts once its media is ready; then the caller, told so, sends its offer.
            val accepted = scope.launch { callee.setup.run() }
            pumpUntil { accepted.isCompleted }
            CallFlags.registry.markAccepted(callId)
            scope.launch { caller.setup.run() }
            pumpUntil { caller.status == "connected" && callee.status == "connected" }
        } finally {
            caller.callState.value?.close()
            callee.callState.value?.close()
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
        val states = List(10) { state<Any?>(if (it == 3) emptyList<Any>() else null) }
        val context = RuntimeEnvironment.getApplication()
        CallIncomingHandler(MainActivity.parseIncomingCall(intent), CallParams(alice.deviceId, "alice", "", 0L, "", "", ""),
            CallActions { Unit }, states[0], context, scope, states[1], states[2], states[3], bob,
            CallRepository(context, bob.deviceId), states[4], states[5], states[6], states[7], CallTimer(), states[8], states[9], null)
            .invokeSuspend(Unit)
        pumpUntil { alice.callApi("calls/$callId/state", "POST", JSONObject().put("action", "heartbeat")).getString("state") == "declined" }
        assertNull(states[0].value)
        assertNull(CallFlags.registry.stateOf(callId))
        scope.cancel()
    }
}
