package unnamed

/** A direct-chat message as SalomClient.parseMessage reads it; time is HH:mm, status the receipt. */
data class ChatMessage(
    @JvmField val text: String,
    @JvmField val isMine: Boolean,
    @JvmField val time: String,
    @JvmField val id: Long,
    @JvmField val attachment: Attachment?,
    @JvmField val status: String,
    @JvmField val replyToId: Long?,
    @JvmField val replyAuthor: String?,
    @JvmField val replyText: String?,
    @JvmField val edited: Boolean,
    @JvmField val locationId: String?,
    @JvmField val clientId: String?,
    @JvmField val myReaction: String?,
    @JvmField val peerReaction: String?,
    @JvmField val peerId: String?,
) {
    // The message cache's names (SalomActions.cacheMessage); parseMessage sets the sender and time.
    val isEdited: Boolean get() = edited
    val reactions: List<String> get() = listOfNotNull(myReaction, peerReaction)
    @JvmField var senderId: String? = null
    @JvmField var senderName: String? = null
    @JvmField var createdAt: Double = 0.0
    @JvmField var isDeleted: Boolean = false
    @JvmField var forwardedFrom: String? = null
    @JvmField var readAt: String? = null
    // The call screen's names: a message's order is its id, and fromSelf is isMine.
    @JvmField val seq: Long = id
    @JvmField val fromSelf: Boolean = isMine
    // The message menu's names (MessageBarContent): its title the author as a reply quote names it, and only the own messages
    // that the server holds are edited (a queued one has no id yet).
    @JvmField val title: String = if (isMine) "Вы" else "Собеседник"
    @JvmField val editable: Boolean = isMine && id != 0L
}
