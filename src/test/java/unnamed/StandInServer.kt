package unnamed

import android.content.Context
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import server.SalomServer

/** The stand-in server for one test, with the app's server setting pointed at it. */
class StandInServer : ExternalResource() {
    val server = SalomServer()
    private val context: Context = RuntimeEnvironment.getApplication()

    override fun before() {
        server.start(0)
        System.setProperty("salom.server", "http://127.0.0.1:" + server.port())
    }

    override fun after() {
        server.close()
        System.clearProperty("salom.server")
    }

    /** Signs up by e-mail code and keeps the session as the app does; the next client restores it. */
    fun signUp(email: String, username: String): ChatClient {
        val anonymous = ApiClient(context)
        anonymous.callApi("auth/email/code", "POST", JSONObject().put("email", email))
        val ticket = anonymous.callApi("auth/email/verify", "POST",
            JSONObject().put("email", email).put("code", server.lastCode(email))).getString("ticket")
        SessionManager(context, anonymous).saveSession(anonymous.callApi("auth/email/register", "POST",
            JSONObject().put("email", email).put("ticket", ticket).put("name", username).put("username", username)))
        return ChatClient(context)
    }
}

/** The written open chat (ChatDetails.showChat) of client with peerId, composed in a plain activity. */
fun showChat(client: ChatClient, peerId: String, peerName: String): BaseActivity {
    val activity = org.robolectric.Robolectric.buildActivity(BaseActivity::class.java).setup().get()
    // The activity owns the chat's lifecycle, as MainActivity's window says.
    activity.window.decorView.setTag(com.galvivex.salom.R.id.view_tree_lifecycle_owner, activity)
    val view = ComposeHostView(activity)
    view.setContent(ComposableLambda2(1, TwoArgFunction { c, _ ->
        ChatDetails.showChat(client, ChatSelection(peerId, peerName, false), CallActions { Unit }, c as DialogScope, 0)
        null
    }, true))
    activity.setContentView(view)
    return activity
}
