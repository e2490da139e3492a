/*
 * Fetches a call's messages, range and grouping off the main thread, then writes them into the
 * supplied state holders, with the loaded flag set last.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemsLoader(
    private val disabled: Boolean,
    private val repository: CallRepository,
    private val key: CallParams,
    private val itemsState: p92<List<ChatMessage>>,
    private val groupsState: p92<List<Any?>>,
    private val durationState: LongState,
    private val startState: LongState,
    private val endState: LongState,
    private val loadedState: p92<Boolean>,
) {
    suspend fun load() {
        // Disabled loads publish nothing.
        if (disabled) return
        val callId = key.key
        val snapshotResult = withContext(Dispatchers.IO) {
            loadSession(repository, callId)
        }
        val loadedMessages = snapshotResult.first
        val callRange = snapshotResult.second
        val groupingSnapshot = snapshotResult.third
        itemsState.setValue(loadedMessages)
        groupsState.setValue(groupingSnapshot)
        // Without a range, duration falls back to the highest message id, so ids 3, 9 and 5 give
        // 9, and an empty list gives 0.
        val calculatedDuration = callRange?.lastMessageId ?: (loadedMessages.maxOfOrNull { it.id } ?: 0L)
        durationState.set(calculatedDuration)
        startState.set(callRange?.oldestId ?: 0L)
        endState.set(callRange?.lastEventId ?: 0L)
        loadedState.setValue(true)
    }
}
