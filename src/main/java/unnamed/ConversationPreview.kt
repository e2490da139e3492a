package unnamed

/** One row of the chat list: the peer, the last text, unread count and last message time (s). */
data class ConversationPreview(
    @JvmField val profile: UserAccount,
    @JvmField val lastText: String,
    @JvmField val unreadCount: Int,
    @JvmField val lastMessageAt: Long,
)
