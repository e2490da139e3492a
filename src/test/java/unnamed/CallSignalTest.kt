/*
 * Runs two accounts' chats against the test server rule, each chat feeding its websocket events
 * into a CallSignalHandler that is handed the same call, media, ready and signals cells as a
 * CallStateMonitor. The first test drives one call through the server's call API and polls those
 * cells for what each side shows. The second opens a chat screen and repeats a dropped call until
 * the chat records a missed call in its preferences.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.galvivex.salom.UiSteps
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallSignalTest {
    @get:Rule
    val standIn = StandInServer()
    /**
     * Shared by every Chat in a test and cancelled when the test ends, which stops the socket
     * collectors launched in Chat's init; the supervisor job keeps one failing collector from
     * cancelling the other.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** One open chat: its websocket's events go to CallSignalHandler, with the call's heartbeat as its CallClient. */
    private inner class Chat(client: ChatClient, peerId: String, peerName: String, outgoing: Boolean) {
        val call = MutableStateValue(null)
        val media = MutableStateValue(null)
        val ready = MutableStateValue(false)
        val signals = MutableStateValue(emptyList<Any>())
        // Counts teardowns. The same onCleanup goes to both monitor and handler, so a count of 1
        // after the call ends means one teardown in total, not one per holder.
        var cleanups = 0
        val context = RuntimeEnvironment.getApplication()
        val onCleanup = CallActions { cleanups++ }
        // The state cells are cast to the types the monitor takes; the handler below receives
        // these very cells, so both work on one call, media, ready and signals state.
        val monitor = CallStateMonitor(call as ValueCell<CallPresentation?>, context, scope, onCleanup,
            media as ValueCell<Any?>, ready as ValueCell<Any?>, signals as ValueCell<Any?>, client, MutableStateValue(null) as ValueCell<Any?>)
        val handler = CallSignalHandler(StartTimeHolder(), c20<Any>(), CallParams(peerId, peerName, "", 0L, "", peerName, ""),
            outgoing, Notifier(context), scope, context, onCleanup, MutableStateValue(false) as p92<*>, LongState(0),
            MutableStateValue(emptyList<Any>()) as p92<*>, MutableStateValue(false) as p92<*>, LongState(0),
            MutableStateValue(false) as p92<*>, call as p92<*>, CounterStep(Scheduler(0), 0), monitor, ready as p92<*>,
            media as p92<*>, signals as p92<*>)

        init {
            @Suppress("UNCHECKED_CAST")
            val socket = WebSocketConnectCoroutine(client, "chat", null) as suspend ProducerScope<Any?>.() -> Unit
            // Collected on the IO scope so the socket keeps delivering while the test thread
            // polls; collection lasts until scope is cancelled.
            scope.launch { callbackFlow(socket).collect(handler) }
        }

        // Null while no call is shown; the tests poll this to see what the handler made of each
        // server event.
        val shown get() = call.value as CallPresentation?
    }

    /**
     * Polls every 20 ms and gives up after 10 s with the IllegalStateException that check throws,
     * which is about 500 rounds at most.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun anInviteShowsAsIncomingAndTheCallersAcceptedCallEndsWithTheCallee() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        val aliceChat = Chat(alice, bob.deviceId, "bob", true)
        val bobChat = Chat(bob, alice.deviceId, "alice", false)
        try {
            // The call is created only after both handlers report busyState true, so the server's
            // invite goes out once both chats have got that far.
            waitFor { (aliceChat.handler.busyState.value as Boolean) && (bobChat.handler.busyState.value as Boolean) }
            val callId = alice.callApi("calls", "POST", JSONObject().put("peer_id", bob.deviceId).put("mode", "video")).getString("call_id")
            // The caller's own cell is set by hand to a ringing presentation, so the later accept
            // and end events find a call on the caller's side to move on or tear down.
            aliceChat.call.value = CallPresentation(callId, bob.deviceId, "bob", false, "ringing", true)
            waitFor { bobChat.shown != null }
            // The callee's cell is filled only by the server's invite event; its state is incoming
            // and its name is the caller's.
            assertEquals("incoming", bobChat.shown!!.state)
            assertEquals("alice", bobChat.shown!!.peerName)

            // The callee accepts: the caller's call moves on to connecting.
            bob.callApi("calls/$callId/state", "POST", JSONObject().put("action", "accept"))
            waitFor { aliceChat.shown?.state == "connecting" }
            // The callee hangs up (the server tells the other side only): the caller's call is torn down.
            bob.callApi("calls/$callId/state", "POST", JSONObject().put("action", "end"))
            waitFor { aliceChat.shown == null }
            // Exactly one cleanup and no flag left for the call id: the teardown ran once and
            // cleared the call's entry in CallFlags.
            assertEquals(1, aliceChat.cleanups)
            assertNull(CallFlags.INSTANCE.stateOf(callId))
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun theOpenChatCountsAMissedCallFromItsPeer() {
        val bob = standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        val bobId = alice.callApi("users/bob").getString("id")
        val activity = showChat(alice, bobId, "bob")
        val aliceId = bob.callApi("users/alice").getString("id")
        // The chat keeps its missed-call count in the app's salom_local preferences, under missed_
        // followed by the caller's id.
        val prefs = activity.getSharedPreferences("salom_local", 0)
        // The chat's websocket is open once the invite reaches it; the caller then drops the call.
        for (i in 0 until 200) {
            // Each round creates a call and cancels it about 100 ms later, then allows another 100
            // ms for the chat to react. With up to 200 rounds, that is some 40 s of waiting at
            // most.
            val callId = bob.callApi("calls", "POST", JSONObject().put("peer_id", aliceId)).getString("call_id")
            UiSteps.run(activity, listOf("wait 100"))
            bob.callApi("calls/$callId/state", "POST", JSONObject().put("action", "cancel"))
            UiSteps.run(activity, listOf("wait 100"))
            // Breaks as soon as the key exists, so the assertion below reads the value written by
            // the first miss the chat saw, a count of 1.
            if (prefs.contains("missed_$bobId")) break
        }
        assertEquals("1", prefs.getString("missed_$bobId", null))
        scope.cancel()
    }
}
