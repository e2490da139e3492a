/*
 * Runs root-level coroutine tasks against a local server started for each test, whose address
 * reaches the client through a system property. signUp registers an account through the email code
 * flow and returns a ChatClient for the saved session, and run executes a task blocking. One test
 * checks that a missed call shows a toast only once signed in and only once. The other checks that
 * the notification permission is requested in one of three passes.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast
import server.SalomServer

/** The root's launched tasks: the missed-call notice once signed in, the notification permission asked once. */
@RunWith(RobolectricTestRunner::class)
class RootEffectsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = SalomServer()

    @Before
    fun start() {
        // Port 0 lets the server pick a free port, which port() reads back for the property.
        server.start(0)
        System.setProperty("salom.server", "http://127.0.0.1:" + server.port())
    }

    @After
    fun stop() {
        server.close()
        // Clearing the property stops the next test from reaching a closed server.
        System.clearProperty("salom.server")
    }

    /**
     * The flow is: request a code, verify it using the code the server recorded (lastCode) to get
     * a ticket, then register with that ticket. The ChatClient built afterwards reads the session
     * that SessionManager saved.
     */
    private fun signUp(email: String, username: String): ChatClient {
        val anonymous = ApiClient(context)
        anonymous.callApi("auth/email/code", "POST", JSONObject().put("email", email))
        val ticket = anonymous.callApi("auth/email/verify", "POST",
            JSONObject().put("email", email).put("code", server.lastCode(email))).getString("ticket")
        SessionManager(context, anonymous).saveSession(anonymous.callApi("auth/email/register", "POST",
            JSONObject().put("email", email).put("ticket", ticket).put("name", username).put("username", username)))
        return ChatClient(context)
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(task: Block2) = runBlocking { (task as suspend CoroutineScope.() -> Any?).invoke(this) }

    @Test
    fun aCallMissedMeanwhileIsShownOnceSignedIn() {
        val alice = signUp("alice@example.org", "alice")
        val bob = signUp("bob@example.org", "bob")
        // The second user starts an audio call to the first and cancels it, which leaves a missed
        // call for the first user.
        val callId = bob.callApi("calls", "POST", JSONObject().put("peer_id", alice.deviceId).put("mode", "audio")).getString("call_id")
        bob.callApi("calls/$callId/state", "POST", JSONObject().put("action", "cancel"))

        // Signed out, the task shows no toast. The same task signed in shows "Пропущенный звонок".
        run(SyncEffect(StateFactory.mutableStateOf(false), alice, context, null, 26))
        assertNull(ShadowToast.getTextOfLatestToast())
        run(SyncEffect(StateFactory.mutableStateOf(true), alice, context, null, 26))
        assertEquals("Пропущенный звонок", ShadowToast.getTextOfLatestToast())
        // The server counts them once: the next sign-in shows nothing new.
        ShadowToast.reset()
        run(SyncEffect(StateFactory.mutableStateOf(true), alice, context, null, 26))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theNotificationPermissionIsAskedOnceSignedInAndOnlyOnce() {
        val prefs = PrefsAccess(context)
        val asked = ArrayList<BaseActivity>()
        // The passes are signed out, then signed in twice. Each pass uses a fresh activity, so its
        // lastRequestedPermission reflects only that pass, while all passes share one PrefsAccess.
        for (signedIn in listOf(false, true, true)) {
            val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
            run(ShareCoroutine(context, prefs, Launcher(activity, PickerContract(5, false)) { it }, StateFactory.mutableStateOf(signedIn), null, 4))
            if (Shadows.shadowOf(activity).lastRequestedPermission != null) asked.add(activity)
        }
        assertEquals(1, asked.size)
        // The single request is for POST_NOTIFICATIONS.
        assertEquals("android.permission.POST_NOTIFICATIONS", Shadows.shadowOf(asked[0]).lastRequestedPermission.requestedPermissions[0])
    }
}
