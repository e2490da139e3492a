package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DialogClearCoroutine(
    private val useCache: Boolean,
    private val dataSource: ApiClient,
    private val request: CallParams,
    private val localStore: CallRepository,
    private val controller: DialogController,
    private val itemsState: MutableValue<List<CacheEntry>>,
    private val pendingStore: PendingStore,
    private val handler: ChatMediaManager,
    private val clock: DeviceInfo,
    private val state: MutableValue<List<CacheEntry>>,
    private val busyState: MutableValue<Boolean>,
    private val errorMessageState: MutableValue<String>,
    private val completedState: MutableValue<Boolean>
) {
    /**
     * In cache mode the dialog is cleared only locally, without a server call.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val id = request.id
        try {
            if (useCache) {
                // Snapshot the pending entries before the list is emptied so their attachments can
                // still be handled afterwards.
                val pending = itemsState.value
                withContext(Dispatchers.IO) { pendingStore.remove(request) }
                itemsState.value = emptyList()

                for (item in pending) {
                    val attachment = item.attachment
                    if (attachment != null) {
                        handler.handle(attachment)
                    }
                }
            } else {
                val clearedBefore = clock.now()
                val serverTime = dataSource.clearDialog(id)
                // Keep the later of local and server time so the clock never moves backwards and
                // the deletion cutoff covers everything the server cleared.
                clock.update(maxOf(clearedBefore, serverTime))

                // Failures of the local cleanup are ignored
                try {
                    val now = clock.now()
                    withContext(Dispatchers.IO) { localStore.deleteUpTo(request.id, now) }
                } catch (_: Throwable) {
                }

                val messages = localStore.loadMessages(id)
                localStore.markSynced(id)
                state.value = emptyList()

                for (attachment in messages.mapNotNull { it.attachment }) {
                    handler.handle(attachment)
                }

                // Entries stamped at or before the current time count as cleared; later ones stay
                // pending.
                val due = itemsState.value.filter { it.timestamp <= clock.now() }
                val later = itemsState.value.filter { it.timestamp > clock.now() }
                itemsState.value = later

                for (item in due) {
                    val attachment = item.attachment
                    if (attachment != null) {
                        handler.handle(attachment)
                    }
                }

                controller.complete(Unit)
            }
            busyState.value = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only ApiException messages reach the user; any other failure shows the fixed
            // fallback text.
            val error = (e as? ApiException)?.message ?: "Не удалось очистить диалог"
            errorMessageState.value = error
            busyState.value = false
        } finally {
            // Runs on success, failure and cancellation alike.
            completedState.value = false
        }
    }
}
