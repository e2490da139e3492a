package unnamed

/** A change to a message (kind such as edited or deleted), with the message as it now reads. */
data class MessageEvent(
    @JvmField val id: Long,
    @JvmField val messageId: Long,
    @JvmField val kind: String,
    @JvmField val message: ChatMessage?,
)
