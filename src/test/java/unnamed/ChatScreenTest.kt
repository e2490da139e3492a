package unnamed

import android.app.Activity
import com.galvivex.salom.UiSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The open chat in a phone-wide window (Robolectric's 320 dp): typing, sending and the message menu. */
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
        val received = kotlinx.coroutines.runBlocking { bob.fetchMessages(alice.callApi("users/alice").getString("id")) }
        assertEquals(listOf("Салом, Боб" to false), received.map { it.text to it.isMine })
    }

    private fun waitFor(activity: Activity, text: String) {
        for (i in 0 until 100) {
            if (UiSteps.texts(activity).count { it == text } == 1 && "Сообщение" in UiSteps.texts(activity)) return
            UiSteps.run(activity, listOf("wait 50"))
        }
        throw AssertionError("$text not shown: " + UiSteps.texts(activity))
    }
}
