package unnamed

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A message bubble's media rows and reactions: a voice or audio file plays (and stops) through
 * the playback controller, a video opens in the device's player; a long press goes to onLongClick.
 */
object MediaWidgets {
    @JvmStatic
    fun audioPlayer(attachment: Attachment, playback: AudioPlayerController, color: Long, onLongClick: CallActions?, composer: DialogScope,
        changed: Int, defaults: Int) {
        val playing = playback.playing.value == attachment
        mediaRow(if (playing) "■ " else "▶ ", attachment, color, onLongClick, composer) {
            if (playing) playback.reset() else MainScope().launch { playback.f(attachment) }
        }
    }

    @JvmStatic
    fun video(attachment: Attachment, mediaManager: ChatMediaManager, color: Long, playback: AudioPlayerController, onLongClick: CallActions?,
        composer: DialogScope, changed: Int) {
        mediaRow("▶ ", attachment, color, onLongClick, composer) {
            MainScope().launch { runCatching { mediaManager.openAttachment(attachment) {} } }
        }
    }

    /** The reactions line under a bubble, when there is one; clickModifier takes its taps. */
    @JvmStatic
    fun reactions(text: String, color: Long, clickModifier: ModifierChain, modifier: ModifierChain, composer: DialogScope, changed: Int,
        defaults: Int) {
        if (text.isEmpty()) return
        TextViews.text(text, modifier.then(clickModifier), color, TextUnits.sp(13f), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 0, 0, Menus.TEXT_DEFAULTS)
    }

    private fun mediaRow(mark: String, attachment: Attachment, color: Long, onLongClick: CallActions?, composer: DialogScope, onClick: () -> Unit) {
        val click = CallActions { onClick(); Unit }
        TextViews.text(mark + attachment.name, ClickableModifier(true, click, onLongClick).then(PaddingModifier(2f, 6f, 2f, 6f)), color,
            TextUnits.sp(14f), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS)
    }
}
