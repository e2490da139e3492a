/*
 * Runs one chat's sync loop. Each pass asks the server for messages, statuses and events newer
 * than the cursors kept in the shared Compose states, and merges the reply into the cached and
 * displayed lists. It saves the result through the repository before it updates those states. The
 * message, event and cleared cursors are always combined with maxOf, so they never move backwards.
 * Any failure ends the pass with an error text, and then the loop waits before trying again.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Keeps the chat history in sync with the server for as long as the scope is active.
 * Pages are fetched until the server reports no more data, then the loop waits for the
 * next trigger (or at most 1.5 s when not caught up or offline).
 */
suspend fun CoroutineScope.chatSyncCoroutine(
    apiClient: ApiClient,
    chatId: CallParams,
    historySyncer: CallRepository,
    retryPolicy: c20<Any?>,
    messageCacheState: MutableState<List<ChatMessage>>,
    lastMessageIdState: MutableLongState,
    clearedUpToIdState: MutableLongState,
    lastEventIdState: MutableLongState,
    pendingMessagesState: MutableState<List<QueuedMessage>>,
    sendingIdsState: MutableState<Set<String>>,
    failedIdsState: MutableState<Set<String>>,
    messagesState: MutableState<List<ChatMessage>>,
    uploadQueue: ChatMediaManager,
    errorMessageState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
    onlineState: MutableState<Boolean>
) {
    // Cancellation of the scope ends the loop here or through the rethrow below.
    while (isActive) {
        // This is set only when every page loaded without an exception, and it chooses the wait
        // mode at the bottom.
        var caughtUp = false
        try {
            while (true) {
                // Statuses are re-requested starting just before the oldest own message not yet read.
                val ownMessages = messageCacheState.value.filter { it.isMine && it.id > 0L }
                val firstUnreadId = ownMessages.firstOrNull { it.status != "read" }?.id
                // Statuses are requested from the first own message in cache order that is not
                // read. For example, own ids 10 (read), 12 (delivered) and 15 give 11. If all are
                // read, the last own id is used. With no own messages, the stored last message id
                // is used.
                val statusSinceId = if (firstUnreadId != null) {
                    firstUnreadId - 1L
                } else {
                    ownMessages.lastOrNull()?.id ?: lastMessageIdState.longValue
                }

                val key = chatId.key
                // For example, a stored id of 40 and a cleared id of 55 request after 55, so
                // history that was cleared is not fetched again.
                val afterId = maxOf(lastMessageIdState.longValue, clearedUpToIdState.longValue)
                val eventsAfterId = lastEventIdState.longValue
                // Only the request runs on the IO dispatcher, and the state reads and writes stay
                // on the caller's context.
                val chatResponse: MessagesPage = withContext(Dispatchers.IO) {
                    FetchMessagesAction(apiClient, key, afterId, statusSinceId, eventsAfterId)()
                }

                val clearedUpToId = maxOf(clearedUpToIdState.longValue, chatResponse.clearedUpToId)
                val withStatuses = messageCacheState.value.map { message ->
                    if (message.isMine) {
                        val status = chatResponse.statuses[message.id]
                        if (status != null) message.copy(status = status) else message
                    } else {
                        message
                    }
                }
                // In map addition the right side wins, so page messages replace cached entries
                // that have the same id.
                val messagesById =
                    (withStatuses.associateBy { it.id } + chatResponse.messages.associateBy { it.id }).toMutableMap()
                val toSave = ArrayList(chatResponse.messages)
                val removedIds = ArrayList<Long>()

                // Delete and hide events remove the message and queue its id for deletion.
                // Reaction and edit events replace the whole message when the event carries one.
                // Other kinds are ignored.
                for (event in chatResponse.events) {
                    when (event.kind) {
                        "delete", "hide" -> {
                            messagesById.remove(event.messageId)
                            removedIds.add(event.messageId)
                        }
                        "reaction", "edit" -> {
                            val message = event.message
                            if (message != null) {
                                messagesById[message.id] = message
                                toSave.add(message)
                            }
                        }
                    }
                }

                // Only messages whose status actually changed are persisted again.
                val statusUpdates = messageCacheState.value.mapNotNull { message ->
                    val status = chatResponse.statuses[message.id]
                    if (status != null && status != message.status) message.copy(status = status) else null
                }
                toSave.addAll(statusUpdates)

                // Only the last event's id is compared, and a page without events keeps the stored
                // value.
                val lastEventId = maxOf(
                    lastEventIdState.longValue,
                    chatResponse.events.lastOrNull()?.id ?: lastEventIdState.longValue
                )
                // For example, stored 40, cleared 55 and a last page message of 50 give 55. An
                // empty page with no clearing keeps 40.
                val lastMessageId = maxOf(
                    lastMessageIdState.longValue,
                    maxOf(clearedUpToId, chatResponse.messages.lastOrNull()?.id ?: 0L)
                )
                // Client ids of own messages that the server returns mark local queued sends as
                // delivered.
                val confirmedClientIds = chatResponse.messages
                    .filter { it.isMine }
                    .mapNotNull { it.clientId }
                    .distinct()

                // A message removed by an event in the same page is left out of the save list. If
                // this call throws, the cursors below stay unchanged and the same page is fetched
                // again on the next pass.
                val pendingItems = historySyncer.saveSyncResult(
                    chatId.key,
                    toSave.filter { !removedIds.contains(it.id) },
                    removedIds,
                    lastMessageId,
                    lastEventId,
                    clearedUpToId,
                    confirmedClientIds
                )

                lastMessageIdState.longValue = lastMessageId
                lastEventIdState.longValue = lastEventId
                clearedUpToIdState.longValue = maxOf(clearedUpToIdState.longValue, clearedUpToId)
                pendingMessagesState.value =
                    pendingMessagesState.value.filter { !confirmedClientIds.contains(it.clientId) }
                sendingIdsState.value = sendingIdsState.value - confirmedClientIds.toSet()
                failedIdsState.value = failedIdsState.value - confirmedClientIds.toSet()

                // Entries already shown are kept unless they were removed or sit at or below the
                // clear point. The merged map is laid over them and the result is sorted by id.
                val kept = messagesState.value.filter {
                    !removedIds.contains(it.id) && it.id > clearedUpToIdState.longValue
                }
                messagesState.value = (kept.associateBy { it.id } + messagesById).values
                    .filter { it.id > clearedUpToIdState.longValue }
                    .sortedBy { it.id }

                for (item in pendingItems) {
                    val upload = item.upload
                    if (upload != null) {
                        // A failing photo auto-save is swallowed so it cannot abort the sync.
                        runCatching { uploadQueue.autoSaveOwnPhoto(upload) }
                    }
                }

                // Pages keep being fetched at once while the server reports more.
                if (!chatResponse.hasMore) break
            }
            errorMessageState.value = null
            caughtUp = true
        } catch (e: CancellationException) {
            // This is rethrown so that cancellation is never shown as a sync error.
            throw e
        } catch (e: ApiException) {
            // The server's own error text is shown.
            errorMessageState.value = e.message
        } catch (e: Exception) {
            // Other failures are logged and a fixed retry notice is shown.
            Log.w("SalomMessage", "Chat sync failed", e)
            errorMessageState.value = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0438\u0441\u0442\u043e\u0440\u0438\u044e. \u041f\u043e\u0432\u0442\u043e\u0440\u044f\u0435\u043c\u2026"
        } finally {
            // The loading flag is cleared after every pass, whether it succeeded or not.
            loadingState.value = false
        }

        if (caughtUp && onlineState.value) {
            retryPolicy.receive()
        } else {
            // On timeout this returns null, and the outer loop simply starts another pass.
            withTimeoutOrNull(1500L) { retryPolicy.receive() }
        }
    }
}
