package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * A file on a message: source "chat" for message attachments (attachments/{id}), "channel" for
 * channel post files. album holds the album's further files.
 */
data class Attachment(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val mimeType: String,
    @JvmField val size: Long,
    @JvmField val kind: String,
    @JvmField val durationMs: Long,
    @JvmField val source: String = "chat",
    @JvmField val album: List<Attachment> = emptyList(),
    /** Made on this device (a recording), kept in the app's files rather than the cache. */
    @JvmField val isLocal: Boolean = false,
    /** A voice note's levels (0..100), sent with its upload. */
    @JvmField val waveform: List<Int> = emptyList(),
) {
    constructor(id: String, name: String, mimeType: String, size: Long, isLocal: Boolean, kind: String) :
        this(id, name, mimeType, size, kind, 0L, isLocal = isLocal)

    /** The first commit's form with a defaults mask: bit 4 leaves isLocal false, bit 5 the source "chat". */
    constructor(id: String, name: String, mimeType: String, size: Long, isLocal: Boolean, source: String?, defaults: Int) :
        this(id, name, mimeType, size, "", 0L, if (defaults and 32 != 0) "chat" else source!!, isLocal = defaults and 16 == 0 && isLocal)

    /** A channel media post's kind (the path of its upload): photo, video or file, by type. */
    val mediaKind: String
        get() = if (mimeType.startsWith("image/")) "photo" else if (mimeType.startsWith("video/")) "video" else "file"

    /** The album's further files, and all of its files (this one first). */
    val albumParts: List<Attachment>
        get() = album

    fun albumItems(): List<Attachment> = listOf(this) + album

    /** The file as parseAttachment reads it. */
    fun toJson(): JSONObject = JSONObject().put("id", id).put("name", name).put("mime", mimeType).put("size", size)
        .put("kind", kind).put("duration_ms", durationMs)
}

fun parseAttachment(item: JSONObject): Attachment = Attachment(
    item.getString("id"),
    item.optString("name"),
    item.optString("mime"),
    item.optLong("size"),
    item.optString("kind"),
    item.optLong("duration_ms"),
)

/** Every file of an album array, in order; none when there is no array. */
fun parseAlbum(array: JSONArray?): List<Attachment> =
    if (array == null) emptyList() else List(array.length()) { parseAttachment(array.getJSONObject(it)) }
