package unnamed

class SaveRecordsContinuation(
    private val callRepository: CallRepository,
    private val key: String,
    private val downloads: ArrayList<Message>,
    private val labels: ArrayList<String>,
    private val startTime: Long,
    private val endTime: Long,
    private val totalBytes: Long,
    private val items: List<Any>
) {
    suspend fun saveRecords(): Any? {
        val cache = callRepository.cache
        val records = cache.database
        // Only messages with a positive remote id are written. Each is saved under this key along
        // with the labels, the time range and the byte total.
        val transaction = SyncTransaction(
            cache,
            key,
            downloads.filter { it.remoteId > 0L }
                .map {
                    IdHolder(
                        key,
                        it.remoteId,
                        it.text,
                        it.mine,
                        it.time,
                        it.receipt,
                        it.attachment?.serialize()?.toString(),
                        it.replyToId,
                        it.replyAuthor,
                        it.replyPreview,
                        it.edited,
                        it.locationId,
                        it.myReaction,
                        it.peerReaction
                    )
                },
            labels,
            SyncState2(key, startTime, endTime, totalBytes),
            items,
            null
        )
        // Every record above is written through a single transaction call.
        return Chunker.runTransaction(records, transaction)
    }
}
