package unnamed

/** A group message; created is in seconds, reactionCounts maps a reaction to its count. */
data class GroupMessage(
    @JvmField val id: Long,
    @JvmField val groupId: String,
    @JvmField val senderId: String,
    @JvmField val senderName: String,
    @JvmField val text: String,
    @JvmField val created: Double,
    @JvmField val isMine: Boolean,
    @JvmField val reactionCounts: Map<String, Int>,
    @JvmField val myReaction: String?,
    @JvmField val replyToId: Long?,
    @JvmField val replyText: String?,
    @JvmField val attachmentName: String?,
    @JvmField val attachmentMime: String?,
)
