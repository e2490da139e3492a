package unnamed

import kotlinx.coroutines.CoroutineScope

/** The smart selection after a selection gesture: the suggester's range for it, applied (UpdateProgressCoroutine's kind 0). */
class SelectionSyncTask(
    private val delegate: TextActionHost,
    private val text: String,
    private val selection: Long,
    private val previous: TextSpan?,
    private val manager: TextFieldState,
    private val mapping: OffsetTranslator,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        UpdateProgressCoroutine(delegate, text, selection, previous?.let { SelectionRange(it) }, manager, mapping)(null)
}
