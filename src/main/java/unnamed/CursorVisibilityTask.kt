package unnamed

import kotlinx.coroutines.CoroutineScope

/** A text field's copy (copySuspend, timedRefresh): its selection to the clipboard, then with cancelSelection the selection collapsed. */
class CursorVisibilityTask(private val manager: TextFieldState, private val cancelSelection: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = timedRefresh(manager, cancelSelection)
}
