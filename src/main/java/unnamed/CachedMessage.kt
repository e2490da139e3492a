package unnamed

/** A message row of the local cache; attachment is the file's JSON. */
data class CachedMessage(
    val chatId: String,
    val id: Long,
    val senderId: String?,
    val senderName: String?,
    val text: String,
    val createdAt: Double,
    val attachment: String?,
    val status: String,
    val replyToId: Long?,
    val isEdited: Boolean,
    val isDeleted: Boolean,
    val reactions: List<String>,
    val forwardedFrom: String?,
    val readAt: String?,
)
