/*
 * Checks a video note end to end. Alice and bob are signed up on the StandInServer rule, a front
 * camera is added, and MainActivity opens on the chat with alice's device through the peer_id
 * extra. Taps on texts go through UiSteps, while alice's requestJson reads what the server stored.
 * Each wait goes through a local await, which hands its own condition to UiSteps.awaitTexts and
 * ignores the texts passed in.
 */
package unnamed

import android.content.Intent
import com.galvivex.salom.MainActivity
import com.galvivex.salom.SalomLauncher
import com.galvivex.salom.UiSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Кружок in the open chat: a video note recorded from the front camera (VideoNoteRecorder's
 * RecordingSession over CameraX) is sent when Стоп ends it (VideoCircleSaver), and its bubble opens it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoNoteTest {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun aRecordedVideoNoteIsSentAndItsBubbleOpensIt() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        SalomLauncher.addFrontCamera(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("peer_id", alice.deviceId)).setup().get()
        fun await(done: () -> Boolean) = UiSteps.awaitTexts(activity) { done() }
        await { "Кружок" in UiSteps.texts(activity) }
        UiSteps.run(activity, listOf("tap Кружок", "wait 500", "tap Стоп"))
        // The upload is awaited from alice's side by searching her message list with bob as raw
        // JSON text.
        await { "attachment" in alice.requestJson("messages?peer_id=" + bob.deviceId).toString() }
        // Index 0 is the note, because it is the only message this test sends.
        val attachment = alice.requestJson("messages?peer_id=" + bob.deviceId).getJSONArray("messages").getJSONObject(0).getJSONObject("attachment")
        assertEquals("video_note" to "video/mp4", attachment.getString("kind") to attachment.getString("mime"))
        // Only the name's prefix is fixed, and a size of 0 fails the check.
        assertTrue(attachment.getString("name").startsWith("salom_note_") && attachment.getLong("size") > 0)
        await { UiSteps.texts(activity).any { it.startsWith("▶ salom_note_") } }
        UiSteps.run(activity, listOf("tap ▶ salom_note_"))
        // The app's start may have asked for the notification permission first.
        var opened: Intent? = null
        // Each round skips a permission request and keeps an earlier find, so a later round with
        // no new activity does not undo it.
        await { opened = shadowOf(activity).nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" } ?: opened; opened != null }
        assertEquals(Intent.ACTION_VIEW to "video/mp4", opened!!.action to opened!!.type)
    }
}
