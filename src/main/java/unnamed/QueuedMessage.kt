package unnamed

import androidx.sqlite.SQLiteStatement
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
) {
    /** The queued message's file, once more an Attachment. */
    val upload: Attachment? get() = attachment?.let { parseAttachment(JSONObject(it)) }

    companion object {
        /** A row of SELECT * (the table's column order). */
        fun read(row: SQLiteStatement) = QueuedMessage(row.getText(0), row.getText(1), row.getText(2), row.getLong(3), row.textOrNull(4),
            if (row.isNull(5)) null else row.getLong(5), row.textOrNull(6), row.textOrNull(7))
    }
}
