package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemsLoader(
    private val disabled: Boolean,
    private val repository: CallRepository,
    private val key: CallParams,
    private val itemsState: MutableValue<List<Message>>,
    private val groupsState: MutableValue<List<Any?>>,
    private val durationState: LongState,
    private val startState: LongState,
    private val endState: LongState,
    private val loadedState: MutableValue<Boolean>,
) {
    suspend fun load() {
        if (disabled) return
        val callId = key.callId
        // loadSession runs on the IO dispatcher. The states below are set after it returns, back
        // on the caller's context.
        val snapshotResult = withContext(Dispatchers.IO) {
            loadSession(repository, callId)
        }
        val loadedMessages = snapshotResult.first
        val callRange = snapshotResult.second
        val groupingSnapshot = snapshotResult.third
        itemsState.setValue(loadedMessages)
        groupsState.setValue(groupingSnapshot)
        // Without a call range, duration is the latest message timestamp: 100 and 250 give 250. No
        // messages give 0.
        val calculatedDuration = callRange?.duration ?: (loadedMessages.maxOfOrNull { it.timestamp } ?: 0L)
        durationState.set(calculatedDuration)
        startState.set(callRange?.start ?: 0L)
        endState.set(callRange?.end ?: 0L)
        // Set last, so anything watching it finds items, groups and times already filled.
        loadedState.setValue(true)
    }
}
