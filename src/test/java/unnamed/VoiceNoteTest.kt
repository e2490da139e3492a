package unnamed

import android.content.Intent
import android.media.MediaRecorder
import com.galvivex.salom.MainActivity
import com.galvivex.salom.Microphone
import com.galvivex.salom.UiSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder

/** A voice note recorded in the chat (VoiceRecordingLoop) reaches the peer as a voice attachment with its waveform, and its bubble plays it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Microphone::class])
class VoiceNoteTest {
    @get:Rule
    val standIn = StandInServer()

    /** The signed-in account's chat with alice, opened as a notification opens it, once its Голосовое shows. */
    private fun openChat(alice: ChatClient): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("peer_id", alice.deviceId)).setup().get()
        UiSteps.awaitTexts(activity) { "Голосовое" in it }
        return activity
    }

    /** That chat with a voice note being recorded (its Стоп shows). */
    private fun recordingInChat(alice: ChatClient): MainActivity {
        val activity = openChat(alice)
        UiSteps.run(activity, listOf("tap Голосовое", "wait 1000"))
        UiSteps.awaitTexts(activity) { texts -> texts.any { it.startsWith("Стоп ") } }
        return activity
    }

    @Test
    fun aRecordedVoiceNoteIsSentToThePeer() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        val activity = recordingInChat(alice)
        fun await(done: () -> Boolean) = UiSteps.awaitTexts(activity) { done() }
        UiSteps.run(activity, listOf("tap Стоп"))
        await { "attachment" in alice.requestJson("messages?peer_id=" + bob.deviceId).toString() }
        val message = alice.requestJson("messages?peer_id=" + bob.deviceId).getJSONArray("messages").getJSONObject(0)
        val attachment = message.getJSONObject("attachment")
        assertEquals("voice" to 2048, attachment.getString("kind") to attachment.getInt("size"))
        // 16384 of 32767 is about -6 dB: 89 of 100 in every bar.
        assertEquals(List(32) { 89 }, List(32) { attachment.getJSONArray("waveform").getInt(it) })
        assertTrue(attachment.getLong("duration_ms") >= 1000L)
        await { "Голосовое" in UiSteps.texts(activity) }
        // The sent note's bubble plays it (AudioPlayerController) and shows the stop mark while it plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        await { UiSteps.texts(activity).any { it.startsWith("▶ ") } }
        UiSteps.run(activity, listOf("tap " + UiSteps.texts(activity).first { it.startsWith("▶ ") }))
        await { UiSteps.texts(activity).any { it.startsWith("■ ") } }
        UiSteps.run(activity, listOf("back"))
        await { "Чаты" in UiSteps.texts(activity) }
    }

    /** Robolectric's recorder, with a microphone that will not start. */
    @Implements(MediaRecorder::class)
    class BusyMicrophone : ShadowMediaRecorder() {
        @Implementation
        override fun start() {
            throw IllegalStateException()
        }
    }

    /** RecorderStartTask: a recorder that does not start shows its error and leaves Голосовое to try again. */
    @Test
    @Config(shadows = [BusyMicrophone::class])
    fun aRecorderThatDoesNotStartShowsItsError() {
        val alice = standIn.signUp("alice@example.org", "alice")
        standIn.signUp("bob@example.org", "bob")
        val activity = openChat(alice)
        // A reload of the chat that succeeds clears the error line: the tap is tried again if one came between.
        for (i in 0 until 5) {
            UiSteps.run(activity, listOf("wait 200", "tap Голосовое"))
            if ("Не удалось начать запись" in UiSteps.texts(activity)) break
        }
        assertTrue(UiSteps.texts(activity).containsAll(listOf("Не удалось начать запись", "Голосовое")))
    }

    /** The back while a note is recorded drops it (ScreenActionLambda, releaseAll) and leaves the chat open; the next back closes the chat. */
    @Test
    fun theBackWhileRecordingDropsTheNote() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        val activity = recordingInChat(alice)
        fun await(done: () -> Boolean) = UiSteps.awaitTexts(activity) { done() }
        UiSteps.run(activity, listOf("back", "wait 500"))
        assertTrue(UiSteps.texts(activity).containsAll(listOf("Голосовое", "Назад")))
        assertEquals(0, alice.requestJson("messages?peer_id=" + bob.deviceId).getJSONArray("messages").length())
        UiSteps.run(activity, listOf("back"))
        await { "Чаты" in UiSteps.texts(activity) }
    }
}
