/*
 * Drives the app's client code against a SalomServer that the standIn rule starts for each test,
 * checking push-token registration, direct and group messages, chat and group lists, live
 * location, the websocket event stream, token storage, error mapping and Google sign-in. Accounts
 * come from standIn.signUp, which saves a session so that a fresh ChatClient or ApiClient restores
 * it. Several coroutine bodies are run by casting them to suspend lambdas and handing them to
 * withContext or callbackFlow. After each test the stop hook clears salom.google, so the Google
 * account set by one test does not carry into the next.
 */
package unnamed

import android.content.Context
import android.os.Looper
import com.galvivex.salom.JobHost
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** The client's own calls against the stand-in server, with the server address set to it. */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Before each test this rule starts the server on a free port and points the salom.server
     * property at it; afterwards it closes the server and clears that property.
     */
    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    @After
    fun stop() {
        // With salom.google unset, signInWithGoogle fails for want of a credential provider, as
        // the last test checks.
        System.clearProperty("salom.google")
    }

    @Test
    fun newPushTokenReachesTheServer() {
        val alice = standIn.signUp("alice@example.org", "alice")
        // Marks the app as signed in as alice in its local preferences before registration; commit
        // writes synchronously, so the next steps already see the values.
        context.getSharedPreferences("salom_local", Context.MODE_PRIVATE).edit()
            .putString("signed_in", "yes").putString("name", "alice").commit()
        // The notification permission is granted before the token is registered.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")

        // registerToken only queues work, so the token reaches the server once JobHost runs the
        // pending jobs.
        Dispatcher.registerToken(context)
        JobHost.runPendingJobs(context)
        val token = FirebaseMessaging.getInstance().token.result
        // server.pushToken reports the device's token followed by " enabled", so the expected
        // value is the current Firebase token plus that word.
        assertEquals("$token enabled", server.pushToken(alice.deviceId))
    }

    @Test
    fun aChangedInstallationIdReRegistersTheToken() {
        val alice = standIn.signUp("alice@example.org", "alice")
        context.getSharedPreferences("salom_local", Context.MODE_PRIVATE).edit()
            .putString("signed_in", "yes").putString("name", "alice").commit()
        val app = Shadows.shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The host starts the services that the app started, then the work they queued.
        fun runStarted(): Int {
            // Idling the main looper first lets work posted there start its services before the
            // started-service queue is read.
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            var count = 0
            while (true) {
                // Each pass checks that the next started service is a new-token intent, runs the
                // started services, adds their count and runs the jobs they queued; the loop
                // returns the total once the queue is empty.
                val intent = app.peekNextStartedService() ?: return count
                assertEquals(FirebaseMessagingService.ACTION_NEW_TOKEN, intent.action)
                count += JobHost.runStartedServices(RuntimeEnvironment.getApplication())
                JobHost.runPendingJobs(context)
            }
        }
        Dispatcher.registerToken(context)
        JobHost.runPendingJobs(context)
        runStarted()
        val first = server.pushToken(alice.deviceId)

        // The same id asked for again: nothing to sync.
        FirebaseInstallations.getInstance().getId()
        // Asking again for the same installation id starts no new-token service, so runStarted
        // returns 0.
        assertEquals(0, runStarted())

        // The stored installation is gone: the next token request registers a new id, and the
        // token made anew reaches the app's messaging service and the server.
        context.getSharedPreferences("PersistedInstallation", Context.MODE_PRIVATE).edit().clear().commit()
        // Once the stored installation is cleared, this registration produces exactly one
        // new-token service start.
        Dispatcher.registerToken(context)
        JobHost.runPendingJobs(context)
        assertEquals(1, runStarted())
        val token = FirebaseMessaging.getInstance().token.result
        // The server's value differs from the first registration, so the server received the new
        // token rather than keeping the old one.
        assertTrue(first != "$token enabled")
        assertEquals("$token enabled", server.pushToken(alice.deviceId))
    }

    @Test
    fun messageSentByOneAccountIsFetchedByTheOther() = runBlocking {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        // The ChatClient returned by signUp restores the session that signUp saved, so it already
        // knows the account.
        assertEquals("alice", alice.restoreSession().name)
        val bobAccount = bob.restoreSession()

        // Alice's message is addressed to Bob's account id, taken from his restored session.
        val sent = alice.sendMessage(bobAccount.id, "Привет, Боб")
        assertTrue(sent.isMine)
        // Bob fetches his chat with Alice; the message comes back with the sender's id but with
        // isMine false and peerId set to Alice's device id.
        val page = FetchMessagesAction(bob, alice.deviceId, 0, 0, 0)()
        val received = page.messages.single()
        assertEquals("Привет, Боб", received.text)
        assertFalse(received.isMine)
        assertEquals(alice.deviceId, received.peerId)
        assertEquals(sent.id, received.id)

        // Bob's reply quotes Alice's message, which Alice sees as her own ("Вы").
        bob.sendMessage(alice.deviceId, "И тебе", "reply-1", null, sent.id)
        // Alice fetches with sent.id as the third argument and gets exactly one message, the
        // reply, without her own earlier one.
        val reply = FetchMessagesAction(alice, bob.deviceId, sent.id, 0, 0)().messages.single()
        assertEquals(sent.id, reply.replyToId)
        assertEquals("Вы", reply.replyAuthor)
        assertEquals("reply-1", reply.clientId)
    }

    @Test
    fun chatListAndGroupsComeThroughTheFetchers() = runBlocking {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        alice.sendMessage(bob.deviceId, "Как дела?")
        @Suppress("UNCHECKED_CAST")
        val chats = ChatApiFetch(bob).run(1) as List<ConversationPreview>
        assertEquals("alice", chats.single().profile.username)
        assertEquals("Как дела?", chats.single().lastText)
        assertEquals(1, chats.single().unreadCount)

        // Mode 1 creates a group titled Друзья; mode 0 then adds the user named bob to the group
        // with that id, raising its member count to 2.
        val group = apiRequestCoroutine(1, alice, "Друзья", "") as GroupInfo
        val joined = apiRequestCoroutine(0, alice, "bob", group.id) as GroupInfo
        assertEquals(2, joined.members)
        @Suppress("UNCHECKED_CAST")
        val groups = ChatApiFetch(bob).run(2) as List<GroupInfo>
        assertEquals("Друзья", groups.single().title)
    }

    @Test
    fun theAddMemberButtonAddsTheNamedUserOrPutsTheServersMessageInTheError() = runBlocking {
        val alice = standIn.signUp("alice@example.org", "alice")
        standIn.signUp("bob@example.org", "bob")
        val group = apiRequestCoroutine(1, alice, "Друзья", "") as GroupInfo
        val busy = StateHolders.stateOf(false)
        val error = StateHolders.stateOf(null)
        // The username is typed with spaces around it; a successful add still finds bob and then
        // empties the field.
        val username = StateHolders.stateOf(" bob ")
        // SettingsScreenContent 2's button: the action launches on the scope and returns at once.
        val add = DispatchLambda(this, busy, error, alice, group, username)
        add.invoke()
        // invoke only launches the action on this runBlocking scope, so joining the scope's child
        // jobs waits for it to finish.
        coroutineContext.job.children.forEach { it.join() }
        // On success the field is cleared, error stays null and busy returns to false.
        assertEquals(listOf("", null, false), listOf(username.value, error.value, busy.value))
        username.value = "nobody"
        add.invoke()
        coroutineContext.job.children.forEach { it.join() }
        // An unknown user keeps the typed name, puts the server's detail text into error and
        // resets busy.
        assertEquals(listOf("nobody", "Пользователь не найден", false), listOf(username.value, error.value, busy.value))
        // The failed attempt leaves the group at two members.
        assertEquals(2, (ChatApiFetch(alice).run(2) as List<GroupInfo>).single().members)
    }

    @Test
    fun aGroupMessageReachesTheMembersOnly() = runBlocking {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        val carol = standIn.signUp("carol@example.org", "carol")
        val group = apiRequestCoroutine(1, alice, "Друзья", "") as GroupInfo
        apiRequestCoroutine(0, alice, "bob", group.id)
        // A group chat's send, as ChatDetails makes it; the chat loads through ChatApiCoroutine 0.
        alice.callApi("groups/${group.id}/messages", "POST", JSONObject().put("text", "Всем привет"))
        // Mode 0 with a group id returns the page of messages paired with a has-more flag; Bob
        // sees Alice's message with her name as the sender.
        val (messages, hasMore) = ChatApiCoroutine(0, bob, group.id, 0).invoke(this) as Pair<List<ChatMessage>, Boolean>
        assertEquals("Всем привет alice", messages.single().text + " " + messages.single().senderName)
        assertFalse(messages.single().isMine || hasMore)
        try {
            // Carol is not a member, so loading the same group fails with the server's 404 rather
            // than returning an empty page.
            ChatApiCoroutine(0, carol, group.id, 0).invoke(this)
            fail()
        } catch (e: ApiException) {
            assertEquals("404 Группа не найдена", "${e.code} ${e.message}")
        }
    }

    @Test
    fun liveLocationSharedForADayReachesThePeer() = runBlocking {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        // 1440 minutes, the longest share that the app's dialog allows.
        val (shareId, message) = ChatApiCoroutine(7, alice, bob.deviceId, 1440).invoke(this) as Pair<String, ChatMessage>
        // The chat message created for the share holds the share id in locationId, linking the
        // chat entry to the location record.
        assertEquals(shareId, message.locationId)
        @Suppress("UNCHECKED_CAST")
        val fix = LocationUpdateSuspend(alice, shareId, 41.3, 69.2, null, 1) as suspend CoroutineScope.() -> Any?
        withContext(Dispatchers.IO, fix)
        // Bob reads the share by its id and gets the coordinates that Alice posted.
        val seen = bob.requestJson("locations/$shareId")
        assertEquals("41.3 69.2", "${seen.getDouble("latitude")} ${seen.getDouble("longitude")}")
        try {
            // 10 minutes is below the 15-minute lower bound, so the server answers 422 with the
            // allowed range.
            ChatApiCoroutine(7, alice, bob.deviceId, 10).invoke(this)
            fail()
        } catch (e: ApiException) {
            assertEquals(422, e.code)
            assertEquals("Укажи время от 15 до 1440 минут", e.message)
        }
    }

    @Test
    fun websocketDeliversTheMessageEvent() = runBlocking {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        @Suppress("UNCHECKED_CAST")
        val socket = WebSocketConnectCoroutine(alice, "chat", null) as suspend ProducerScope<Any?>.() -> Unit
        // Bob sends only after a connected event, so his message arrives while Alice's socket is
        // open; first ends the flow at the message event, and the 10-second timeout bounds the
        // wait.
        val event = withTimeout(10_000) {
            callbackFlow(socket).filterIsInstance<StateEvent>()
                .onEach { if (it.connected) bob.sendMessage(alice.deviceId, "Ты тут?") }
                .first { it.type == "message" }
        }
        assertEquals(bob.deviceId, event.peerId)
        assertEquals("Ты тут?", event.message.text)
        assertFalse(event.message.isMine)
        // The flow's end closed the socket and the client forgot it.
        assertNull(alice.socket)
    }

    @Test
    fun plainTokenIsSealedOnTheDeviceAndReadBack() {
        val prefs = context.getSharedPreferences("salom_directory", Context.MODE_PRIVATE)
        // A plain token is written under "token", as older storage kept it.
        prefs.edit().putString("token", "legacy-token").commit()
        // Reading the token returns the plain value, removes the "token" entry and stores it under
        // token_encrypted_v1 in a form that does not contain the plain text.
        assertEquals("legacy-token", ApiClient(context).token)
        assertNull(prefs.getString("token", null))
        assertFalse(prefs.getString("token_encrypted_v1", "")!!.contains("legacy"))
        // A second client reads the sealed value back, so the move kept the token intact.
        assertEquals("legacy-token", ApiClient(context).token)
    }

    @Test
    fun errorStatusCarriesTheServersDetail() {
        val client = standIn.signUp("carol@example.org", "carol")
        try {
            // A 404 response becomes an ApiException with the HTTP code and the server's detail
            // text as its message.
            client.requestJson("users/nobody")
            fail()
        } catch (e: ApiException) {
            assertEquals(404, e.code)
            assertEquals("Пользователь не найден", e.message)
        }
        // With the server closed the request cannot connect, and the client reports code 0 with
        // its own connection message.
        server.close()
        try {
            client.requestJson("session")
            fail()
        } catch (e: ApiException) {
            assertEquals(0, e.code)
            assertEquals("Не удалось связаться с сервером. Проверь интернет и попробуй снова", e.message)
        }
    }

    /** Signs in with Google and posts auth/identity through the Java suspend lambda run by withContext. */
    private suspend fun signIn(manager: SessionManager): JSONObject {
        val token = manager.signInWithGoogle()
        // The name and username are padded with spaces; the restored session later reads "Alice
        // alice", so they arrive trimmed.
        @Suppress("UNCHECKED_CAST")
        val request = AuthIdentityRequest(manager, false, " Alice ", " alice ", token, null) as suspend CoroutineScope.() -> Any?
        return withContext(Dispatchers.IO, request) as JSONObject
    }

    @Test
    fun googleSignInCreatesTheSessionThatTheNextStartRestoresAndSignOutEnds() = runBlocking {
        // salom.google names the Google account that signInWithGoogle finds.
        System.setProperty("salom.google", "alice@gmail.com")
        val local = context.getSharedPreferences("salom_local", Context.MODE_PRIVATE)
        val manager = SessionManager(context, ApiClient(context))
        val response = signIn(manager)
        // Saving the auth response marks the app as signed in within salom_local.
        manager.saveSession(response)
        assertEquals("yes", local.getString("signed_in", null))
        // The same Google identity signs in to the same account.
        assertEquals(response.getJSONObject("profile").getString("id"),
            signIn(SessionManager(context, ApiClient(context))).getJSONObject("profile").getString("id"))

        // The next start's client restores the session, and signing out there ends it.
        val next = SessionManager(context, ApiClient(context))
        // A fresh SessionManager and ApiClient read the saved session, as the next start would.
        val restored = next.delegate.restoreSession()
        assertEquals("Alice alice", restored.name + " " + restored.username)
        // signOut sets signed_in to no and ends the session, so a new client's restoreSession
        // throws with a message asking to sign in.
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
    fun googleSignInFailsWithoutPlayServicesOrWithoutAGoogleAccount() = runBlocking {
        try {
            // salom.google is unset here, so no credential provider is found.
            SessionManager(context, ApiClient(context)).signInWithGoogle()
            fail("signed in without a credential provider")
        } catch (expected: CredentialConfigurationException) {
            assertTrue(expected.message!!.contains("no provider"))
        }
        // Play services there, but no account on the device: the provider's no-credential error.
        System.setProperty("salom.google", "")
        try {
            SessionManager(context, ApiClient(context)).signInWithGoogle()
            fail("signed in without a Google account")
        } catch (expected: NoCredentialException) {
            assertEquals("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", expected.type)
        }
    }
}
