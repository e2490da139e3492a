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
            if (playing) playback.reset() else TaskDispatcher(playback, MainScope(), attachment, 0).invoke()
        }
    }

    @JvmStatic
    fun video(attachment: Attachment, mediaManager: ChatMediaManager, color: Long, playback: AudioPlayerController, onLongClick: CallActions?,
        composer: DialogScope, changed: Int) {
        mediaRow("▶ ", attachment, color, onLongClick, composer) {
            MainScope().launch { runCatching { mediaManager.openAttachment(attachment) {} } }
        }
    }

    /**
     * Any other attachment: a photo as its preview (MessageUiKt.attachmentPreview) maxWidth wide, with
     * caption (its time) at the bottom end; another file as its name. A tap hands it to onClick.
     */
    @JvmStatic
    fun attachment(attachment: Attachment, mediaManager: ChatMediaManager, color: Long, maxWidth: Float, onLongClick: CallActions?,
        onClick: kotlin.jvm.functions.Function1<Any?, Any?>?, caption: ThreeArgFunction?, composer: DialogScope, changed: Int) {
        val click = CallActions { onClick?.invoke(attachment); Unit }
        if (AttachmentUtils.detectAttachmentKind(attachment) != AttachmentKind.PHOTO) {
            mediaRow("", attachment, color, onLongClick, composer) { click.invoke() }
            return
        }
        ButtonHost.startNode(composer, BoxLayouts.boxMeasurePolicy(NotificationHelper.BottomEnd, false),
            androidx.compose.foundation.layout.d.k(EmptyModifier.INSTANCE, maxWidth, maxWidth * 0.75f).then(ClickableModifier(true, click, onLongClick)))
        MessageUiKt.attachmentPreview(attachment, mediaManager, color, composer, 0)
        caption?.invoke(null, composer, 0)
        composer.end(true)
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
