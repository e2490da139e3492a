package unnamed

/**
 * One page of a chat's history: new messages, receipt statuses by message id, message events,
 * whether more follow, and the id through which the chat was cleared.
 */
data class MessagesPage(
    @JvmField val messages: List<ChatMessage>,
    @JvmField val statuses: Map<Long, String>,
    @JvmField val events: List<MessageEvent>,
    @JvmField val hasMore: Boolean,
    @JvmField val clearedUpToId: Long,
)
