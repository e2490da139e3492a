package unnamed

import kotlin.coroutines.Continuation

/**
 * The chat sync's write (SaveRecordsContinuation), run in one cache transaction: the messages,
 * the removed ids, the sync state and the confirmed client ids through MessageCache.syncMessages,
 * giving the queued messages that the server has confirmed. completion is the compiled block's
 * continuation, null when it is made.
 */
class SyncTransaction(
    private val cache: MessageCache,
    private val peerId: String,
    private val messages: List<PinnedMessage>,
    private val removedIds: ArrayList<Long>,
    private val syncState: SyncState,
    private val clientIds: List<String>,
    private val completion: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = cache.syncMessages(peerId, ArrayList(messages), removedIds, syncState, clientIds)
}
