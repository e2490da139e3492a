/*
 * Runs screen tasks and composables against the server supplied by the StandInServer rule, whose
 * signUp returns signed-in clients. Plain tasks run blocking through run, or are launched in a
 * SupervisorJob scope and awaited by joining that job's children. Composed screens load data in
 * the background, so the tests poll UiSteps texts for up to 100 passes before tapping or
 * asserting. Results are checked in states, shared preferences "salom_local", the server's session
 * and files on disk.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chats, profile and sign-out work of the screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    @get:Rule
    val standIn = StandInServer()

    @Suppress("UNCHECKED_CAST")
    private fun run(task: Block2) = runBlocking { (task as suspend CoroutineScope.() -> Any?).invoke(this) }

    @Test
    fun searchFindsASentMessageAndTheOwnProfileLoads() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        // sendMessage suspends, so it needs runBlocking. The second user's device id is the
        // recipient.
        runBlocking { alice.sendMessage(bob.deviceId, "Привет, Боб", "c1", null, null) }
        val results = StateFactory.mutableStateOf(null)
        // The lower-case query "боб" still finds "Привет, Боб", so the search matches regardless
        // of case.
        run(SearchTask(bob, "боб", results, null))
        assertEquals(listOf("Привет, Боб"), (results.value as List<*>).map { (it as ChatMessage).text })

        val contact = StateFactory.mutableStateOf(null)
        // The second user's own client loads a profile whose username is "bob".
        run(ProfileLoad(bob, contact, null, 2))
        assertEquals("bob", (contact.value as Contact).username)
    }

    @Test
    fun theSearchResultsComposeAgainWhenTheFoundMessagesArrive() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        runBlocking { alice.sendMessage(bob.deviceId, "Привет, Боб", "c1", null, null) }
        val opened = ArrayList<Any?>()
        val activity = org.robolectric.Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val view = ComposeHostView(activity)
        view.setContent(ComposableLambda2(1, TwoArgFunction { c, _ ->
            ChatUi.messageSearchResults(bob, "боб", Action1 { opened.add(it) }, c as DialogScope, 0)
            null
        }, true))
        activity.setContentView(view)
        // The spinner's pass attached a ComposableCallWrapper; the task's results re-run it.
        for (i in 0 until 100) {
            if (com.galvivex.salom.UiSteps.texts(activity).any { it.contains("Привет, Боб") }) break
            Thread.sleep(20)
            com.galvivex.salom.UiSteps.run(activity, listOf("wait 50"))
        }
        assertTrue(com.galvivex.salom.UiSteps.texts(activity).any { it.contains("Привет, Боб") })
        // ChatContentLambda's row: the sender's name loads, and a tap opens the chat with them.
        for (i in 0 until 100) {
            if (com.galvivex.salom.UiSteps.texts(activity).contains("alice")) break
            com.galvivex.salom.UiSteps.run(activity, listOf("wait 50"))
        }
        com.galvivex.salom.UiSteps.run(activity, listOf("tap Привет, Боб"))
        for (i in 0 until 100) {
            if (opened.isNotEmpty()) break
            com.galvivex.salom.UiSteps.run(activity, listOf("wait 50"))
        }
        // The opened chat's key is the sender's user id, as the server's users endpoint reports
        // it.
        assertEquals(alice.callApi("users/alice").getString("id"), (opened.single() as CallParams).key)
    }

    @Test
    fun signOutEndsTheSessionAndLeavesTheSignedInState() = runBlocking {
        val alice = standIn.signUp("alice@example.org", "alice")
        // Every coroutine SignOutAction launches becomes a child of this job, so joining the
        // children waits for the IO work.
        val job = SupervisorJob()
        val scope = object : TaskScope {
            override val coroutineContext = Dispatchers.IO + job
        }
        val signedIn = StateFactory.mutableStateOf(true)
        // The tab starts at 2, and sign-out must reset it to 0.
        val tab = Scheduler(2)
        SignOutAction(scope, context, alice, StateFactory.mutableStateOf("peer"), signedIn, StateFactory.mutableStateOf(true), tab).invoke()
        job.children.forEach { it.join() }
        assertFalse(signedIn.value as Boolean)
        assertEquals(0, tab.intValue)
        assertEquals("no", context.getSharedPreferences("salom_local", Context.MODE_PRIVATE).getString("signed_in", ""))
        // restoreSession failing shows the session was ended and not just flagged locally.
        assertTrue(runCatching { alice.restoreSession() }.isFailure)
    }

    @Test
    fun aRejectedSessionSignsOutOnRefresh() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val signedIn = StateFactory.mutableStateOf(true)
        val error = StateFactory.mutableStateOf(null)
        // With a valid session, refresh leaves signedIn true.
        run(EffectTask(alice, PrefsAccess(context), signedIn, error, StateFactory.mutableStateOf(null), null, 14))
        assertTrue(signedIn.value as Boolean)

        // Once the session is cleared, the next refresh is rejected and sets signedIn false and
        // signed_in "no".
        runBlocking { alice.clearSession() }
        run(EffectTask(alice, PrefsAccess(context), signedIn, error, StateFactory.mutableStateOf("peer"), null, 14))
        assertFalse(signedIn.value as Boolean)
        assertEquals("no", context.getSharedPreferences("salom_local", Context.MODE_PRIVATE).getString("signed_in", ""))
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aPickedPhotoIsDecodedHalvedUntilItFits768Px() = runBlocking {
        // The 2000 x 1000 PNG is halved while wider than 768: 2000 becomes 1000, and 1000 becomes
        // 500, which fits, so the width is 500.
        val file = java.io.File(context.cacheDir, "picked.png")
        file.outputStream().use {
            android.graphics.Bitmap.createBitmap(2000, 1000, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        val job = SupervisorJob()
        val scope = object : TaskScope {
            override val coroutineContext = Dispatchers.IO + job
        }
        val picked = StateFactory.mutableStateOf(null)
        PhotoPickedHandler(scope, GalleryAvatarStore(context), StateFactory.mutableStateOf(false), StateFactory.mutableStateOf(null),
            picked).invoke(android.net.Uri.fromFile(file))
        job.children.forEach { it.join() }
        assertEquals(500, (picked.value as android.graphics.Bitmap).width)
    }

    @Test
    fun aCroppedPhotoBecomesTheProfilePhoto() = runBlocking {
        val alice = standIn.signUp("alice@example.org", "alice")
        val job = SupervisorJob()
        val scope = object : TaskScope {
            override val coroutineContext = Dispatchers.IO + job
        }
        val uploading = StateFactory.mutableStateOf(false)
        val message = StateFactory.mutableStateOf(null)
        val bitmap = android.graphics.Bitmap.createBitmap(120, 80, android.graphics.Bitmap.Config.ARGB_8888)
        // The crop rect (20, 0, 100, 80) cuts an 80 x 80 square out of the 120 x 80 bitmap.
        AvatarUpload(scope, StateFactory.mutableStateOf(bitmap), uploading, GalleryAvatarStore(context), bitmap, alice,
            PrefsAccess(context), CallActions { Unit }, message).invoke(RectCalculator { android.graphics.Rect(20, 0, 100, 80) })
        job.children.forEach { it.join() }
        assertFalse(uploading.value as Boolean)
        assertEquals("Фото профиля обновлено", message.value)
        val url = context.getSharedPreferences("salom_local", Context.MODE_PRIVATE).getString("avatar_url", "")!!
        assertEquals(url, alice.restoreSession().avatarUrl)
        assertTrue(url.contains("/api/avatars/"))
        // The uploaded photo is the 80 px square kept as the URL's file.
        val kept = java.io.File(GalleryAvatarStore(context).avatarDir, GalleryAvatarStore(context).hashKey(url)).readBytes()
        assertEquals(80, android.graphics.BitmapFactory.decodeByteArray(kept, 0, kept.size).width)
        // Without the server the upload fails and says so.
        standIn.server.close()
        AvatarUpload(scope, StateFactory.mutableStateOf(bitmap), uploading, GalleryAvatarStore(context), bitmap, alice,
            PrefsAccess(context), CallActions { Unit }, message).invoke(RectCalculator { android.graphics.Rect(0, 0, 80, 80) })
        job.children.forEach { it.join() }
        assertEquals("Не удалось сменить фото профиля. Проверь подключение.", message.value)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h900dp")
    fun theEditedNameIsSavedToTheServerAndTheDialogCloses() = runBlocking {
        val alice = standIn.signUp("alice@example.org", "alice")
        val job = SupervisorJob()
        val scope = object : TaskScope {
            // Dispatchers.Unconfined starts the confirm's work in the tapping thread instead of on
            // a pool.
            override val coroutineContext = Dispatchers.Unconfined + job
        }
        val name = StateFactory.mutableStateOf("alice")
        val username = StateFactory.mutableStateOf("alice")
        val about = StateFactory.mutableStateOf("")
        val saving = StateFactory.mutableStateOf(false)
        val error = StateFactory.mutableStateOf(null)
        val editing = StateFactory.mutableStateOf(true)
        val activity = org.robolectric.Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val view = ComposeHostView(activity)
        view.setContent(ComposableLambda2(1, TwoArgFunction { c, _ ->
            val composer = c as DialogScope
            // The replace-group key follows editing, so closing the dialog swaps the group's
            // contents.
            composer.startReplaceGroup(if (editing.value == true) 1 else 2)
            if (editing.value == true) {
                ButtonHost.alert(EditDismiss(saving, editing, 7),
                    EditConfirm(scope, alice, StateFactory.mutableStateOf(null), PrefsAccess(context), CallActions { Unit }, true, saving, error,
                        name, username, about, StateFactory.mutableStateOf(null), editing),
                    null, EditCancel(saving, editing, 2), MaterialTest.text("Профиль"), EditFields(true, name, username, about, error),
                    null, 0L, 0L, 0L, 0L, null, composer, 0, 16276)
            }
            composer.end(false)
            null
        }, true))
        activity.setContentView(view)
        // "type  Смит" types " Смит" after "alice", which gives "alice Смит".
        com.galvivex.salom.UiSteps.run(activity, listOf("tap alice", "type  Смит", "tap Сохранить"))
        job.children.forEach { it.join() }
        com.galvivex.salom.UiSteps.run(activity, listOf("wait 10"))
        assertEquals("alice Смит", alice.restoreSession().name)
        assertEquals("alice Смит", context.getSharedPreferences("salom_local", Context.MODE_PRIVATE).getString("name", ""))
        // After a save, editing is false, so the alert is gone and no text remains.
        assertEquals(emptyList<String>(), com.galvivex.salom.UiSteps.texts(activity))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h900dp")
    fun theNewChatDialogFindsAUserByUsernameAndPicksTheChat() {
        // The second user signs up first, so the first user's client can look them up by username.
        standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        val bobId = alice.callApi("users/bob").getString("id")
        val picked = ArrayList<Any?>()
        val activity = org.robolectric.Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val view = ComposeHostView(activity)
        view.setContent(ComposableLambda2(1, TwoArgFunction { c, _ ->
            ChatDetails.showNewChatDialog(0, c as DialogScope, alice, CallActions { Unit }, Action1 { picked.add(it) })
            null
        }, true))
        activity.setContentView(view)
        com.galvivex.salom.UiSteps.run(activity, listOf("tap Поиск", "type bo"))
        for (i in 0 until 100) {
            // The result row reads the name, two spaces, then "@" and the username.
            if (com.galvivex.salom.UiSteps.texts(activity).contains("bob  @bob")) break
            Thread.sleep(20)
            com.galvivex.salom.UiSteps.run(activity, listOf("wait 50"))
        }
        com.galvivex.salom.UiSteps.run(activity, listOf("tap @bob"))
        // The pick carries the found user's id as its chatId.
        assertEquals(bobId, (picked.single() as ChatSelection).chatId)
    }

    @Test
    fun theChatListShowsTheGroupsAndOpensOne() {
        val alice = standIn.signUp("alice@example.org", "alice")
        // The group created through the API is what the chat list must show.
        val groupId = alice.callApi("groups", "POST", JSONObject().put("title", "Семья")).getString("id")
        val picked = ArrayList<Any?>()
        val activity = org.robolectric.Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val view = ComposeHostView(activity)
        view.setContent(ComposableLambda2(1, TwoArgFunction { c, _ ->
            val composer = c as DialogScope
            ButtonHost.startNode(composer, ColumnPolicy(ButtonHost.TOP, ButtonHost.START), androidx.compose.foundation.layout.d.c)
            ChatDetails.showChatList(0, composer, alice, CallActions { Unit }, Action1 { picked.add(it) })
            composer.end(true)
            null
        }, true))
        activity.setContentView(view)
        for (i in 0 until 100) {
            if (com.galvivex.salom.UiSteps.texts(activity).contains("Семья")) break
            Thread.sleep(20)
            com.galvivex.salom.UiSteps.run(activity, listOf("wait 50"))
        }
        com.galvivex.salom.UiSteps.run(activity, listOf("tap Семья"))
        val selection = picked.single() as ChatSelection
        assertEquals(groupId, selection.chatId)
        // A group pick has group set in addition to its id.
        assertTrue(selection.group)
    }
}
