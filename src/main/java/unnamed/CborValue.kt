/*
 * Models CBOR values for canonical ordering: each builder function picks the kind, compareTo
 * orders by kind first and then compares within one kind, and toString prints a diagnostic form.
 */
package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * A CBOR data item; kind is its major type (0 unsigned, 1 negative, 2 bytes, 3 text, 4 array,
 * 5 map, 7 boolean). Items sort canonically: by kind, then by encoded length, then by bytes.
 */
class CborValue(@JvmField val kind: Int, @JvmField val value: Any) : Comparable<CborValue> {
    override fun compareTo(other: CborValue): Int {
        if (kind != other.kind) return kind.compareTo(other.kind)
        return when (kind) {
            0 -> (value as Long).compareTo(other.value as Long)
            // -1 is stored as 0, -2 as 1: the larger value sorts first.
            1 -> (other.value as Long).compareTo(value as Long)
            // Bytes and text compare length first, so h'ff' sorts before h'0000'; text uses its
            // UTF-8 bytes, so "z" (1 byte) sorts before "é" (2 bytes).
            2 -> compareBytes(value as ByteString, other.value as ByteString)
            3 -> compareBytes((value as String).encodeUtf8(), (other.value as String).encodeUtf8())
            4 -> compareItems((value as List<*>).map { it as CborValue }, (other.value as List<*>).map { it as CborValue })
            // Maps compare as their flattened key, value, key, value lists, taken in each map's
            // iteration order.
            5 -> compareItems(entries(value as Map<*, *>), entries(other.value as Map<*, *>))
            else -> (value as Boolean).compareTo(other.value as Boolean)
        }
    }

    override fun toString(): String = when (kind) {
        2 -> "h'" + (value as ByteString).hex() + "'"
        3 -> "\"" + value + "\""
        else -> value.toString()
    }

    private fun compareBytes(a: ByteString, b: ByteString): Int =
        if (a.size != b.size) a.size.compareTo(b.size) else a.compareTo(b)

    private fun compareItems(a: List<CborValue>, b: List<CborValue>): Int {
        // Fewer items sort first; with equal counts the items compare one by one, and the first
        // difference decides.
        if (a.size != b.size) return a.size.compareTo(b.size)
        for (i in a.indices) {
            val c = a[i].compareTo(b[i])
            if (c != 0) return c
        }
        return 0
    }

    private fun entries(map: Map<*, *>): List<CborValue> = map.flatMap { listOf(it.key as CborValue, it.value as CborValue) }
}

/**
 * The sign picks the kind: 0 goes to kind 0 and -3 to kind 1; the value keeps its sign.
 */
fun CborInteger(value: Long) = CborValue(if (value >= 0) 0 else 1, value)

fun CborBytes(value: ByteString) = CborValue(2, value)

fun CborString(value: String) = CborValue(3, value)

fun CborArray(items: List<*>) = CborValue(4, items)

fun CborMap(map: Map<CborValue, CborValue>) = CborValue(5, map)

fun CborBoolean(value: Boolean) = CborValue(7, value)
