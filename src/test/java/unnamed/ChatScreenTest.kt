package unnamed

import kotlinx.coroutines.runBlocking
import android.app.Activity
import com.galvivex.salom.UiSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The open chat in a phone-wide window (Robolectric's 320 dp): typing, sending, the peer's online state and the message menu. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun aTypedMessageIsSentAndThePeerReceivesIt() {
        val bob = standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        val activity = showChat(alice, alice.callApi("users/bob").getString("id"), "bob")
        UiSteps.run(activity, listOf("wait 50"))
        // The field and the send button lie whole inside the window, the field over half its width.
        val width = activity.window.decorView.width
        val (field, send) = listOf("Сообщение", "Отправить").map { text -> UiSteps.visible(activity).single { it.text == text } }
        assertTrue(listOf(field, send).all { it.x >= 0 && it.width > 0 && it.x + it.width <= width } && field.width > width / 2)
        UiSteps.run(activity, listOf("tap Сообщение", "type Салом, Боб", "tap Отправить"))
        waitFor(activity, "Салом, Боб")
        // The queue (BackoffPollingLoop) sends it within its 1 s round.
        waitUntil(activity) { runBlocking { bob.fetchMessages(alice.callApi("users/alice").getString("id")) }.isNotEmpty() }
        val received = kotlinx.coroutines.runBlocking { bob.fetchMessages(alice.callApi("users/alice").getString("id")) }
        assertEquals(listOf("Салом, Боб" to false), received.map { it.text to it.isMine })
        // The peer's online state (CacheLoadJob 0) shows beside the title once the peer is online.
        assertTrue("в сети" !in UiSteps.texts(activity))
        bob.callApi("presence", "POST", org.json.JSONObject())
        waitFor(activity, "в сети")
    }

    /** The menu of a long-pressed message: reply (its quote jumps back), react, edit, then delete after its dialog. */
    @Test
    fun theMessageMenuRepliesReactsEditsAndDeletes() {
        val bob = standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        val bobId = alice.callApi("users/bob").getString("id")
        runBlocking { bob.sendMessage(alice.callApi("users/alice").getString("id"), "Как дела?", "c1", null, null) }
        val activity = showChat(alice, bobId, "bob")
        waitFor(activity, "Как дела?")
        UiSteps.run(activity, listOf("press Как дела?", "tap Ответить", "tap Сообщение", "type Хорошо", "tap Отправить"))
        waitFor(activity, "Хорошо")
        waitUntil(activity) { runBlocking { alice.fetchMessages(bobId) }.size == 2 }
        val sent = kotlinx.coroutines.runBlocking { alice.fetchMessages(bobId) }.last()
        assertEquals("Как дела?", sent.replyText)
        UiSteps.run(activity, listOf("tap Как дела?", "tap ❤"))
        waitUntil(activity) { kotlinx.coroutines.runBlocking { bob.fetchMessages(alice.callApi("users/alice").getString("id")) }.first().peerReaction == "❤️" }
        UiSteps.run(activity, listOf("press Хорошо", "tap Редактировать", "type , спасибо", "tap Отправить"))
        waitFor(activity, "Хорошо, спасибо")
        UiSteps.run(activity, listOf("press Хорошо, спасибо", "tap Удалить"))
        assertTrue("Удалить сообщение?" in UiSteps.texts(activity))
        UiSteps.run(activity, listOf("tap Удалить"))
        waitUntil(activity) { kotlinx.coroutines.runBlocking { alice.fetchMessages(bobId) }.size == 1 }
    }

    /** A reply quote far below its original: a tap on the quote scrolls the original into the window. */
    @Test
    fun aReplyQuoteJumpsToTheOriginal() {
        val bob = standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        val aliceId = alice.callApi("users/alice").getString("id")
        val first = runBlocking { bob.sendMessage(aliceId, "Первое", "c0", null, null) }
        for (i in 1..12) runBlocking { bob.sendMessage(aliceId, "Сообщение $i", "c$i", null, null) }
        runBlocking { bob.sendMessage(aliceId, "Ответ", "c13", null, first.id) }
        val activity = showChat(alice, alice.callApi("users/bob").getString("id"), "bob")
        waitFor(activity, "Ответ")
        val height = activity.window.decorView.height
        assertTrue(UiSteps.visible(activity).first { it.text == "Первое" }.y < 0)
        val quote = UiSteps.visible(activity).last { it.text == "Первое" }
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            quote.host.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, quote.x + 2f, quote.y + quote.height / 2f, 0))
        }
        UiSteps.run(activity, listOf("wait 50"))
        assertTrue(UiSteps.visible(activity).first { it.text == "Первое" }.y in 0 until height)
    }

    /** Позвонить while the peer is in another call: the call does not start and the server's reason shows (CallStarter). */
    @Test
    fun aCallToABusyPeerShowsWhy() {
        val bob = standIn.signUp("bob@example.org", "bob")
        standIn.signUp("carol@example.org", "carol")
        val alice = standIn.signUp("alice@example.org", "alice")
        bob.callApi("calls", "POST", org.json.JSONObject().put("peer_id", bob.callApi("users/carol").getString("id")))
        val activity = showChat(alice, alice.callApi("users/bob").getString("id"), "bob")
        UiSteps.run(activity, listOf("wait 50", "tap Позвонить"))
        waitUntil(activity) { "Собеседник сейчас разговаривает" in UiSteps.texts(activity) }
        assertTrue("Вызов…" !in UiSteps.texts(activity))
    }

    /** A voice note being recorded when the chat stops is dropped (LifecycleCleaner on ON_STOP): the button is back and nothing is sent. */
    @Test
    fun stoppingTheChatDropsARecording() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        val controller = org.robolectric.Robolectric.buildActivity(com.galvivex.salom.MainActivity::class.java,
            android.content.Intent(android.content.Intent.ACTION_MAIN).putExtra("peer_id", alice.deviceId)).setup()
        val activity = controller.get()
        waitUntil(activity) { "Голосовое" in UiSteps.texts(activity) }
        UiSteps.run(activity, listOf("tap Голосовое", "wait 300"))
        assertTrue(UiSteps.texts(activity).any { it.startsWith("Стоп ") })
        controller.pause().stop()
        waitUntil(activity) { "Голосовое" in UiSteps.texts(activity) }
        UiSteps.run(activity, listOf("wait 500"))
        assertEquals(0, alice.requestJson("messages?peer_id=" + bob.deviceId).getJSONArray("messages").length())
    }

    /** ⋮, Очистить диалог, then Очистить in Очистить диалог?: the chat is empty, on the server too, and the cache keeps none of it nor its photo. */
    @Test
    fun clearingTheDialogEmptiesTheChat() {
        val bob = standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        val bobId = alice.callApi("users/bob").getString("id")
        val sent = runBlocking { bob.sendMessage(alice.callApi("users/alice").getString("id"), "Старое", "c1", null, null) }
        val cache = CallRepository(org.robolectric.RuntimeEnvironment.getApplication(), alice.deviceId)
        // The cleared message's photo is kept on the device until the dialog is cleared.
        val photo = Attachment(java.util.UUID.randomUUID().toString(), "a.jpg", "image/jpeg", 3L, "photo", 0L)
        kotlinx.coroutines.runBlocking { cache.saveMessages(bobId, listOf(sent.copy(attachment = photo))) }
        val photoFile = ChatMediaManager(org.robolectric.RuntimeEnvironment.getApplication(), alice).fileFor(photo).apply { writeText("abc") }
        assertEquals(1, kotlinx.coroutines.runBlocking { cache.loadMessages(bobId) }.size)
        val activity = showChat(alice, bobId, "bob")
        waitFor(activity, "Старое")
        UiSteps.run(activity, listOf("tap ⋮", "tap Очистить диалог"))
        assertTrue("Очистить диалог?" in UiSteps.texts(activity))
        UiSteps.run(activity, listOf("tap Очистить"))
        waitUntil(activity) { "Старое" !in UiSteps.texts(activity) && "Очистить диалог?" !in UiSteps.texts(activity) }
        assertEquals(0, kotlinx.coroutines.runBlocking { alice.fetchMessages(bobId) }.size)
        assertEquals(0, kotlinx.coroutines.runBlocking { cache.loadMessages(bobId) }.size)
        assertFalse(photoFile.exists())
    }

    /** Фон чата (⋮) in the chat that a link opens: the chosen wallpaper is kept for the theme in use (BlockCall 11) and drawn behind the chat. */
    @Test
    fun theChatsMenuSetsItsWallpaper() {
        val alice = standIn.signUp("alice@example.org", "alice")
        standIn.signUp("bob@example.org", "bob")
        val intent = android.content.Intent(android.content.Intent.ACTION_MAIN).putExtra("peer_id", alice.deviceId)
        val activity = org.robolectric.Robolectric.buildActivity(com.galvivex.salom.MainActivity::class.java, intent).setup().get()
        waitFor(activity, "Сообщение")
        UiSteps.run(activity, listOf("tap ⋮", "tap Фон чата", "tap Горы", "wait 50"))
        val prefs = activity.getSharedPreferences("salom_local", android.content.Context.MODE_PRIVATE)
        assertEquals("mountains", prefs.getString("dark_wallpaper", null) ?: prefs.getString("light_wallpaper", null))
        assertTrue("Горы" !in UiSteps.texts(activity) && "Сообщение" in UiSteps.texts(activity))
    }

    private fun waitUntil(activity: Activity, done: () -> Boolean) = UiSteps.awaitTexts(activity) { done() }

    private fun waitFor(activity: Activity, text: String) = UiSteps.awaitTexts(activity) { texts -> texts.count { it == text } == 1 && "Сообщение" in texts }
}
