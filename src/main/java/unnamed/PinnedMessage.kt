package unnamed

import androidx.sqlite.SQLiteStatement
import org.json.JSONObject

/** A message row of the chat cache (cached_messages: one per peer and server id); attachment is the file's JSON. */
data class PinnedMessage(
    val peerId: String,
    val remoteId: Long,
    val text: String,
    val mine: Boolean,
    val time: String,
    val receipt: String,
    val attachment: String?,
    val replyToId: Long?,
    val replyAuthor: String?,
    val replyPreview: String?,
    val edited: Boolean,
    val locationId: String?,
    val myReaction: String?,
    val peerReaction: String?,
) {
    /** The message as the chat shows it. */
    fun message() = ChatMessage(text, mine, time, remoteId, attachment?.let { parseAttachment(JSONObject(it)) }, receipt, replyToId, replyAuthor,
        replyPreview, edited, locationId, null, myReaction, peerReaction, peerId)

    companion object {
        /** The row of a chat's message. */
        fun of(peerId: String, message: ChatMessage) = with(message) {
            PinnedMessage(peerId, id, text, isMine, time, status, attachment?.toJson()?.toString(), replyToId, replyAuthor, replyText, edited, locationId,
                myReaction, peerReaction)
        }

        const val COLUMNS = "peerId, remoteId, text, mine, time, receipt, attachment, replyToId, replyAuthor, replyPreview, edited, locationId," +
            " myReaction, peerReaction"

        /** A row selected with COLUMNS. */
        fun read(row: SQLiteStatement) = PinnedMessage(row.getText(0), row.getLong(1), if (row.isNull(2)) "" else row.getText(2),
            row.getBoolean(3), if (row.isNull(4)) "" else row.getText(4), if (row.isNull(5)) "sent" else row.getText(5), row.textOrNull(6),
            if (row.isNull(7)) null else row.getLong(7), row.textOrNull(8), row.textOrNull(9), row.getBoolean(10), row.textOrNull(11),
            row.textOrNull(12), row.textOrNull(13))

        fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)
    }
}
