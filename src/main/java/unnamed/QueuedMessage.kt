package unnamed

import androidx.sqlite.SQLiteStatement
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import unnamed.PinnedMessage.Companion.textOrNull

/**
 * A message sent while the server could not be reached (queued_messages), kept under its client
 * id until the server's copy of it arrives; attachment is the file's JSON.
 */
data class QueuedMessage(
    val clientId: String,
    val peerId: String,
    val text: String,
    val createdAt: Long,
    val attachment: String?,
    val replyToId: Long?,
    val replyAuthor: String?,
    val replyPreview: String?,
) : CacheEntry(clientId, attachment?.let { parseAttachment(JSONObject(it)) }, createdAt) {
    /** The queued message's file, once more an Attachment. */
    val upload: Attachment? get() = attachment?.let { parseAttachment(JSONObject(it)) }

    /** The message as the chat shows it while it waits, with status queued, pending (being sent) or failed. */
    fun message(status: String) = ChatMessage(text, true, SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(createdAt)), 0L, upload, status,
        replyToId, replyAuthor, replyPreview, false, null, clientId, null, null, peerId)

    companion object {
        /** A row of SELECT * (the table's column order). */
        fun read(row: SQLiteStatement) = QueuedMessage(row.getText(0), row.getText(1), row.getText(2), row.getLong(3), row.textOrNull(4),
            if (row.isNull(5)) null else row.getLong(5), row.textOrNull(6), row.textOrNull(7))
    }
}
