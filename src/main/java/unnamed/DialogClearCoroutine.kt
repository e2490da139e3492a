/*
 * Clears a dialog either from a locally held pending list or through the server, then deletes
 * attachment files that are no longer referenced. The cache path drops the stored request and the
 * pending items with their files. The server path advances the shared clock to the server's clear
 * time, deletes local messages up to that time and prunes pending items stamped at or before it.
 * On success busyState is cleared; any other exception except cancellation sets an error message
 * and clears busyState; completedState is reset in every case.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DialogClearCoroutine(
    private val useCache: Boolean,
    private val dataSource: ApiClient,
    private val request: CallParams,
    private val localStore: CallRepository,
    private val controller: c20<Any?>,
    private val itemsState: MutableState<List<CacheEntry>>,
    private val pendingStore: PrefsAccess,
    private val handler: ChatMediaManager,
    private val clock: LongState,
    private val state: MutableState<List<CacheEntry>>,
    private val busyState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String>,
    private val completedState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** The compiled lambda's form that LaunchLoadAction writes, with its unused continuation. */
    constructor(useCache: Boolean, dataSource: ApiClient, request: CallParams, localStore: CallRepository, controller: c20<Any?>,
        itemsState: MutableState<List<CacheEntry>>, pendingStore: PrefsAccess, handler: ChatMediaManager, clock: LongState, state: MutableState<List<CacheEntry>>,
        busyState: MutableState<Boolean>, errorMessageState: MutableState<String>, completedState: MutableState<Boolean>, continuation: Any?) :
        this(useCache, dataSource, request, localStore, controller, itemsState, pendingStore, handler, clock, state, busyState, errorMessageState, completedState)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val id = request.id
        try {
            if (useCache) {
                val pending = itemsState.value
                // The list is read before the request is removed so the attachments of the dropped
                // items can still be deleted after the list is emptied.
                withContext(Dispatchers.IO) { pendingStore.remove(request) }
                itemsState.value = emptyList()

                for (item in pending) {
                    val attachment = item.attachment
                    if (attachment != null) {
                        handler.deleteLocalFile(attachment)
                    }
                }
            } else {
                val clearedBefore = clock.get()
                val serverTime = dataSource.clearDialog(id)
                // maxOf keeps the clock from moving back: a prior value of 500 and a server reply
                // of 400 leave it at 500.
                clock.set(maxOf(clearedBefore, serverTime))

                // Read before deleting so its attachments can be compared with those that survive;
                // before {a, b} and after {b} deletes only a's file.
                val messagesBefore = localStore.loadMessages(id)

                // Failures of the local cleanup are ignored
                try {
                    val now = clock.get()
                    withContext(Dispatchers.IO) { localStore.deleteUpTo(request.id, now) }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops; any other failure
                    // skips the deletion, but the reload and sync below still run.
                    throw e
                } catch (_: Throwable) {
                }

                val messages = localStore.loadMessages(id)
                localStore.markSynced(id)
                state.value = emptyList()

                val remaining = messages.mapNotNull { it.attachment }.toSet()
                for (attachment in messagesBefore.mapNotNull { it.attachment }.filter { it !in remaining }) {
                    handler.deleteLocalFile(attachment)
                }

                // Items stamped at or before the clock are dropped: with the clock at 1000, an
                // item at 1000 goes and one at 1001 stays.
                val due = itemsState.value.filter { it.timestamp <= clock.get() }
                val later = itemsState.value.filter { it.timestamp > clock.get() }
                itemsState.value = later

                for (item in due) {
                    val attachment = item.attachment
                    if (attachment != null) {
                        handler.deleteLocalFile(attachment)
                    }
                }

                controller.c(Unit)
            }
            busyState.value = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An ApiException supplies its own message; any other exception, or an ApiException
            // without a message, shows the fixed fallback text.
            val error = (e as? ApiException)?.message ?: "Не удалось очистить диалог"
            errorMessageState.value = error
            busyState.value = false
        } finally {
            // Runs on success, error and cancellation alike, whereas busyState is left unchanged
            // when the coroutine is cancelled.
            completedState.value = false
        }
    }
}
