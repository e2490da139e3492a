/*
 * Posts a chat notification by delivering a messaging push through SalomLauncher.deliver while
 * signed in. It then presses the notification's Ответить action with UiSteps.pressAction and
 * checks the outcome on the server and in the notification manager.
 */
package com.galvivex.salom

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChatClient
import unnamed.FetchMessagesAction
import unnamed.StandInServer

/** The reply action of a chat notification, carried out by background work against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NotificationReplyTest {
    @get:Rule
    val standIn = StandInServer()
    /**
     * The cast is needed because SalomLauncher.deliver takes a SalomApplication.
     */
    private val app = RuntimeEnvironment.getApplication() as SalomApplication
    private val manager = app.getSystemService(NotificationManager::class.java)

    /** Bob writes first; Alice, signed in on this device, gets the push. */
    private fun alicesNotificationFrom(peerId: String, messageId: Long): Notification {
        // commit writes synchronously, so the push service already reads signed_in as yes, and a
        // signed-out device posts nothing.
        app.getSharedPreferences("salom_local", Context.MODE_PRIVATE).edit().putString("signed_in", "yes").commit()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        SalomLauncher.deliver(app, Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("peer_id", peerId).putExtra("message_id", messageId.toString()).putExtra("title", "Bob").putExtra("body", "Привет"))
        // Chat notifications carry the tag salom-peer- plus the sender's id, with notification id
        // 0.
        return shadowOf(manager).getNotification("salom-peer-$peerId", 0)
    }


    @Test
    fun replyReachesThePeerAndReadsTheChat() = runBlocking {
        val bob = standIn.signUp("bob@example.org", "bob")
        val alice: ChatClient = standIn.signUp("alice@example.org", "alice")
        val sent = bob.sendMessage(alice.deviceId, "Привет")

        alicesNotificationFrom(bob.deviceId, sent.id)
        UiSteps.pressAction(app, "Ответить", "Привет, Боб")

        // Reads the chat from the sender's side: the original message's status, and the one
        // message not its own, which is the reply.
        val page = FetchMessagesAction(bob, alice.deviceId, 0, 0, 0)().messages
        assertEquals("read", page.single { it.id == sent.id }.status)
        assertEquals("Привет, Боб", page.single { !it.isMine }.text)
        // A successful reply also removes the chat notification.
        assertNull(shadowOf(manager).getNotification("salom-peer-" + bob.deviceId, 0))
    }

    @Test
    fun rejectedReplyEndsInTheFailureNotice() {
        standIn.signUp("alice@example.org", "alice")
        // No account has this id, so the server refuses the reply at once.
        val stranger = "0f6c1a2e-2222-4c7e-9a51-000000000002"

        alicesNotificationFrom(stranger, 7)
        UiSteps.pressAction(app, "Ответить", "Ответ")

        // single fails if the chat notification were still present beside the failure notice.
        val notice = shadowOf(manager).allNotifications.single()
        assertEquals("Действие не выполнено", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
