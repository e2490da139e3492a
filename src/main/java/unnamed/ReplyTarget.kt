package unnamed

/** The message a reply answers (a ChatMessage) under the name that CacheLoadJob gives it. */
typealias ReplyTarget = ChatMessage

/** What a reply quotes of its message: its text, or its file's name. */
fun replyPreview(message: ChatMessage): String = message.text.ifBlank { message.attachment?.name.orEmpty() }
