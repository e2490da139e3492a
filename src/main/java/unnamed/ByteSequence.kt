package unnamed

import okio.ByteString
import okio.ByteString.Companion.toByteString

/** Immutable byte strings: okio's ByteString. */
object ByteSequence {
    @JvmStatic
    fun of(length: Int, bytes: ByteArray): ByteString = bytes.toByteString(0, length)
}
