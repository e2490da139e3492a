package unnamed

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream

/** Reads plain CBOR items (definite lengths only) from a stream, one header at a time. */
class CborReader(private val input: InputStream) {
    private var initial = -1

    /** The next item's header without consuming it; null at the end of the input. */
    fun peekHeader(): CborHeader? {
        if (initial < 0) {
            initial = input.read()
            if (initial < 0) return null
        }
        return CborHeader(initial)
    }

    fun expectMajorType(majorType: Byte) {
        val header = peekHeader() ?: throw EOFException()
        if (header.majorType != majorType) {
            throw IOException("Expected major type ${(majorType.toInt() shr 5) and 7} but found ${initial shr 5}")
        }
    }

    fun readArrayLength(): Long = readArgument(4)

    fun readMapLength(): Long = readArgument(5)

    fun readLong(): Long {
        val negative = peekHeader()?.majorType == 32.toByte()
        val value = readArgument(0, 1)
        // A negative integer n is stored as -1 - n.
        return if (negative) value.inv() else value
    }

    fun readBoolean(): Boolean = when (readArgument(7)) {
        20L -> false
        21L -> true
        else -> throw IOException("Not a boolean")
    }

    /** A byte or text string's bytes. */
    fun readBytes(): ByteArray {
        val length = readArgument(2, 3)
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        var left = length
        while (left > 0) {
            val n = input.read(buffer, 0, minOf(left, buffer.size.toLong()).toInt())
            if (n < 0) throw EOFException()
            out.write(buffer, 0, n)
            left -= n
        }
        return out.toByteArray()
    }

    /** Consumes the header of one of types and gives its argument (a value or a length). */
    private fun readArgument(vararg types: Int): Long {
        peekHeader() ?: throw EOFException()
        val type = initial shr 5
        val info = initial and 0x1F
        if (type !in types) throw IOException("Expected major type ${types[0]} but found $type")
        initial = -1
        return when (info) {
            in 0..23 -> info.toLong()
            in 24..27 -> {
                var value = 0L
                repeat(1 shl (info - 24)) {
                    val b = input.read()
                    if (b < 0) throw EOFException()
                    value = (value shl 8) or b.toLong()
                }
                value
            }
            else -> throw IOException("Unsupported additional info $info")
        }
    }
}
