package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Сохранить in a message's menu: the menu closes and the photo or video goes to the gallery (SalomActions.savePhoto). */
class AttachmentAction(
    private val scope: CoroutineScope,
    private val menuState: p92<Any?>,
    private val media: ChatMediaManager,
    private val attachment: Attachment,
    private val context: Context,
    private val statusState: p92<Any?>,
) : CallActions {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        menuState.setValue(null)
        scope.launch { SalomActions().savePhoto(media, attachment, context, statusState as androidx.compose.runtime.MutableState<String?>) }
        return Unit
    }
}
