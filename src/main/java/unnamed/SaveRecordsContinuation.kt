/*
 * Saves one synced batch for a key in a single suspending Room transaction on the cache's
 * database. saveRecords turns each downloaded ChatMessage into a PinnedMessage, with the
 * attachment stored as JSON text or null. It passes these with the labels, a SyncState of start
 * time, end time and total bytes, and the items to a SyncTransaction.
 */
package unnamed

import androidx.room.util.performInTransactionSuspending

class SaveRecordsContinuation(
    private val callRepository: CallRepository,
    private val key: String,
    private val downloads: ArrayList<ChatMessage>,
    private val labels: ArrayList<Long>,
    private val startTime: Long,
    private val endTime: Long,
    private val totalBytes: Long,
    private val items: List<String>
) {
    suspend fun saveRecords(): Any? {
        val cache = callRepository.cache
        val records = cache.database
        val transaction = SyncTransaction(
            cache,
            key,
            downloads.filter { it.id > 0L }
                .map {
                    PinnedMessage(
                        key,
                        it.id,
                        it.text,
                        it.isMine,
                        it.time,
                        it.status,
                        it.attachment?.toJson()?.toString(),
                        it.replyToId,
                        it.replyAuthor,
                        it.replyText,
                        it.edited,
                        it.locationId,
                        it.myReaction,
                        it.peerReaction
                    )
                },
            labels,
            SyncState(key, startTime, endTime, totalBytes),
            items,
            null
        )
        // Returns whatever result the transaction produces.
        return performInTransactionSuspending(records, transaction)
    }
}
