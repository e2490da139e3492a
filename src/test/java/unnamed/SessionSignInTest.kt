package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SalomServer

/** Google (stand-in) sign-in through SessionManager and the auth/identity body, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SessionSignInTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = SalomServer()
    private val local get() = context.getSharedPreferences("salom_local", Context.MODE_PRIVATE)

    @Before
    fun start() {
        server.start(0)
        System.setProperty("salom.server", "http://127.0.0.1:" + server.port())
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty("salom.server")
        System.clearProperty("salom.google")
    }

    /** Signs in with Google and posts auth/identity through the Java suspend lambda run by withContext. */
    private suspend fun signIn(manager: SessionManager): JSONObject {
        val token = manager.signInWithGoogle()
        @Suppress("UNCHECKED_CAST")
        val request = AuthIdentityRequest(manager, false, " Alice ", " alice ", token, null) as suspend CoroutineScope.() -> Any?
        return withContext(Dispatchers.IO, request) as JSONObject
    }

    @Test
    fun googleSignInCreatesTheSessionThatTheNextStartRestoresAndSignOutEnds() = runBlocking {
        System.setProperty("salom.google", "alice@gmail.com")
        val manager = SessionManager(context, ApiClient(context))
        val response = signIn(manager)
        manager.saveSession(response)
        assertEquals("yes", local.getString("signed_in", null))
        // The same Google identity signs in to the same account.
        assertEquals(response.getJSONObject("profile").getString("id"),
            signIn(SessionManager(context, ApiClient(context))).getJSONObject("profile").getString("id"))

        // The next start's client restores the session, and signing out there ends it.
        val next = SessionManager(context, ApiClient(context))
        val restored = next.delegate.restoreSession()
        assertEquals("Alice alice", restored.name + " " + restored.username)
        next.signOut()
        assertEquals("no", local.getString("signed_in", null))
        try {
            ApiClient(context).restoreSession()
            fail("the session was not ended")
        } catch (expected: Exception) {
            assertTrue(expected.message, expected.message!!.contains("Войди"))
        }
    }

    @Test
    fun withoutPlayServicesGoogleSignInReportsItUnavailable() = runBlocking {
        try {
            SessionManager(context, ApiClient(context)).signInWithGoogle()
            fail("signed in without a credential provider")
        } catch (expected: CredentialConfigurationException) {
            assertTrue(expected.message!!.contains("no provider"))
        }
    }
}
