package unnamed

/** A chat's sync cursors (cached_chat_state): the newest message and event seen, and the id through which it was cleared. */
data class SyncState(
    val peerId: String,
    val lastMessageId: Long,
    val lastEventId: Long,
    val oldestId: Long,
)
