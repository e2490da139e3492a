package com.galvivex.salom

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.json.JSONObject
import unnamed.CallFlags
import unnamed.IncomingCall
import unnamed.PendingProfile
import unnamed.StandInServer

/** MainActivity from its start: the app root it composes, and the intents it keeps for the root. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule
    val standIn = StandInServer()

    /** The requests run off the main thread; the screen is read again until the text shows. */
    private fun awaitText(activity: MainActivity, text: String) = UiSteps.awaitTexts(activity) { text in it }

    @Test
    fun signedOutRootSignsUpByEmailCodeAndShowsTheTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("Салом", "Вход и регистрация", "Email", "Получить код", "Войти через Google"), UiSteps.texts(activity))

        UiSteps.run(activity, listOf("tap Email", "type ann@example.org", "tap Получить код"))
        awaitText(activity, "Код · действует 5 минут")
        UiSteps.run(activity, listOf("tap Код · действует 5 минут", "type " + standIn.server.lastCode("ann@example.org"), "tap Подтвердить"))
        awaitText(activity, "Создать аккаунт")
        UiSteps.run(activity, listOf("tap Имя", "type Анна", "tap Username", "type ann_k", "tap Создать аккаунт"))
        awaitText(activity, "Чаты")
        assertTrue(UiSteps.texts(activity).containsAll(listOf("Каналы", "Настройки", "Профиль")))
    }

    @Test
    fun signedOutRootDrawsItsTitleWhereTheLayoutPutIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = UiSteps.visible(activity).single { it.text == "Салом" }
        val png = java.io.File.createTempFile("salom", ".png")
        UiSteps.screenshot(activity, png.path)
        val bytes = png.readBytes()
        val window = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val background = window.getPixel(title.x + title.width / 2, title.y + title.height + 4)
        // Light glyphs on the dark background, inside the title's box only.
        val lit = (title.x until title.x + title.width).sumOf { x ->
            (title.y until title.y + title.height).count { y -> Color.red(window.getPixel(x, y)) > 200 }
        }
        assertTrue(lit > 50)
        assertTrue(Color.red(background) < 80)
        assertNotEquals(background, window.getPixel(title.x + title.width / 2, title.y + title.height / 2 - 2))
    }

    @Test
    fun aPeerLinkOpensTheChatOnceSignedIn() {
        val alice = standIn.signUp("alice@example.org", "alice")
        standIn.signUp("bob@example.org", "bob")
        val intent = Intent(Intent.ACTION_MAIN).putExtra("peer_id", alice.deviceId)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        awaitText(activity, "Сообщение")
        assertTrue("alice" in UiSteps.texts(activity))
        assertEquals(null, activity.peerIdState.value)

        // The channels request, as a channel post's notification hands it on, opens that tab.
        activity.onNewIntent(Intent(Intent.ACTION_MAIN).putExtra("open_channels", true))
        UiSteps.run(activity, listOf("wait 500"))
        assertEquals(false, activity.openChannelsState.value)
        assertTrue(UiSteps.texts(activity).containsAll(listOf("Все каналы", "Популярные каналы")))
    }

    /** The tab bar (TabRowLambda) opens the tab tapped; the channels tab lists another account's channel. */
    @Test
    fun theTabBarOpensTheTappedTab() {
        standIn.signUp("alice@example.org", "alice").callApi("channels", "POST", JSONObject().put("title", "Новости мира"))
        standIn.signUp("bob@example.org", "bob")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Профиль")
        UiSteps.run(activity, listOf("tap Профиль"))
        awaitText(activity, "Редактировать")
        UiSteps.run(activity, listOf("tap Каналы"))
        awaitText(activity, "Новости мира")
    }

    @Test
    fun intentStatesReachTheRootAndThePendingProfileOutlivesRecreation() {
        val call = Intent(Intent.ACTION_MAIN).putExtra("peer_id", "p1").putExtra("open_channels", true)
            .putExtra("incoming_call_id", "c1").putExtra("incoming_call_peer", "p2")
        val controller = Robolectric.buildActivity(MainActivity::class.java, call).setup()
        val activity = controller.get()
        assertEquals("p1", activity.peerIdState.value)
        assertEquals(true, activity.openChannelsState.value)
        assertEquals(IncomingCall("c1", "p2", "Входящий звонок", null, false), activity.incomingCallState.value)

        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/u/alice")))
        assertEquals("alice", (activity.pendingProfileState.value as PendingProfile).username)
        val recreated = controller.recreate().get()
        assertEquals("alice", (recreated.pendingProfileState.value as PendingProfile).username)
    }

    /** Lets the app run (the host starts the call's service) until the call is accepted on the server (the caller's heartbeat tells). */
    private fun awaitAccepted(activity: MainActivity, alice: unnamed.ChatClient, callId: String) = UiSteps.awaitTexts(activity) {
        alice.callApi("calls/$callId/state", "POST", JSONObject().put("action", "heartbeat")).getString("state") == "accepted"
    }

    /** An incoming call's accept (the notification's intent) opens the caller's chat, which accepts it on the server (its call screen connecting). */
    @Test
    fun anIncomingCallsAcceptIntentAcceptsTheCallFromTheCallersChat() {
        val alice = standIn.signUp("alice@example.org", "alice")
        standIn.signUp("bob@example.org", "bob")
        val bobId = alice.callApi("users/bob").getString("id")
        val callId = alice.callApi("calls", "POST", JSONObject().put("peer_id", bobId)).getString("call_id")
        CallFlags.registry.register(callId)
        val intent = Intent(Intent.ACTION_MAIN).putExtra("incoming_call_id", callId).putExtra("incoming_call_peer", alice.deviceId)
            .putExtra("incoming_call_name", "alice").putExtra("incoming_call_action", "accept")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        awaitText(activity, "Соединение…")
        assertEquals(null, activity.incomingCallState.value)
        awaitAccepted(activity, alice, callId)
    }

    /** Ответить on the call that the open chat's peer places (DeferredCaptureTask 0) accepts it on the server. */
    @Test
    fun theChatsAnswerAcceptsThePeersCall() {
        val alice = standIn.signUp("alice@example.org", "alice")
        standIn.signUp("bob@example.org", "bob")
        val bobId = alice.callApi("users/bob").getString("id")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("peer_id", alice.deviceId)).setup().get()
        awaitText(activity, "Позвонить")
        // The chat's websocket, which hands it the invite, connects meanwhile.
        repeat(100) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        val callId = alice.callApi("calls", "POST", JSONObject().put("peer_id", bobId)).getString("call_id")
        awaitText(activity, "Ответить")
        UiSteps.run(activity, listOf("tap Ответить"))
        awaitAccepted(activity, alice, callId)
        // The call's controls change it: Динамик turns the speakerphone on.
        awaitText(activity, "Динамик")
        UiSteps.run(activity, listOf("tap Динамик"))
        assertTrue(activity.getSystemService(android.media.AudioManager::class.java)!!.isSpeakerphoneOn)
        // The caller's hang-up closes the call screen here too (CallSignalHandler).
        alice.callApi("calls/$callId/state", "POST", JSONObject().put("action", "end"))
        awaitText(activity, "Позвонить")
    }

    /** Позвонить in a direct chat calls its peer: the call screen shows them ringing, and Завершить ends the call on the server. */
    @Test
    fun theChatsCallButtonCallsThePeerAndHangUpEndsTheCall() {
        val alice = standIn.signUp("alice@example.org", "alice")
        standIn.signUp("bob@example.org", "bob")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("peer_id", alice.deviceId)).setup().get()
        awaitText(activity, "Позвонить")
        UiSteps.run(activity, listOf("tap Позвонить"))
        awaitText(activity, "Вызов…")
        // CallStarter's subtitle: the peer and the call's kind.
        assertTrue(UiSteps.texts(activity).containsAll(listOf("alice", "alice · Аудиозвонок")))
        UiSteps.run(activity, listOf("tap Завершить"))
        awaitText(activity, "Сообщение")
        // The caller's end of a ringing call is a missed call for the callee.
        UiSteps.awaitTexts(activity) { alice.callApi("calls/missed").getInt("unread_count") == 1 }
        // A call left ringing for 45 s is cancelled (CallStateMonitor.watchConnection), and the chat says why.
        UiSteps.run(activity, listOf("tap Позвонить"))
        awaitText(activity, "Вызов…")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45))
        awaitText(activity, "Собеседник не ответил.")
        UiSteps.awaitTexts(activity) { alice.callApi("calls/missed").getInt("unread_count") == 1 }
    }
}
