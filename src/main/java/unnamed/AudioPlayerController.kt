package unnamed

import android.content.Context
import android.media.MediaPlayer
import java.io.File

/**
 * Plays one audio attachment (a voice message) at a time: f fetches its file into the cache once
 * and plays it, from the start; reset stops playing. [playing] is the attachment playing, or null.
 */
class AudioPlayerController(context: Context, @JvmField val client: ApiClient) {
    private val cacheDir = File(context.cacheDir, "audio")

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    val playing = MutableStateValue(null)

    /** The seek slider's states: a seek is refused while seekBlocked; duration and position in ms. */
    @JvmField
    val seekBlocked = MutableStateValue(false)

    @JvmField
    val duration = Scheduler(0)

    @JvmField
    val position = Scheduler(0)

    suspend fun f(recording: Attachment) {
        reset()
        val file = File(cacheDir, recording.id)
        if (!file.exists()) {
            cacheDir.mkdirs()
            client.downloadMedia(recording, file) {}
        }
        val player = MediaPlayer()
        try {
            player.setDataSource(file.path)
            player.prepare()
        } catch (e: Throwable) {
            player.release()
            throw e
        }
        player.setOnCompletionListener { if (mediaPlayer === player) reset() }
        mediaPlayer = player
        duration.setIntValue(player.duration)
        playing.value = recording
        player.start()
    }

    fun reset() {
        mediaPlayer?.release()
        mediaPlayer = null
        playing.value = null
    }
}
