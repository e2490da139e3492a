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
)
