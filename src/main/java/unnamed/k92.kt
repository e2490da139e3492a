package unnamed

/**
 * A hash set laid out as a scatter set: its elements in b and, in a, one byte a slot, 8 to a long
 * (0x80 empty, else the low 7 bits of the element's hash); the table has 8n - 1 slots and a's last
 * long only closes it. Elements leave only when it is cleared (b()).
 */
class k92 {
    @JvmField var b: Array<Any?> = arrayOfNulls(7)
    @JvmField var a = LongArray(2) { EMPTY }
    @JvmField var size = 0

    fun add(element: Any): Boolean {
        if (contains(element)) {
            return false
        }
        if ((size + 1) * 8 > b.size * 7) {
            val old = b
            b = arrayOfNulls(old.size * 2 + 1)
            a = LongArray(b.size / 8 + 2) { EMPTY }
            for (e in old) {
                if (e != null) put(e)
            }
        }
        put(element)
        size++
        return true
    }

    operator fun contains(element: Any?): Boolean {
        var i = slotOf(element)
        while (b[i] != null) {
            if (b[i] == element) return true
            i = (i + 1) % b.size
        }
        return false
    }

    fun b() {
        a.fill(EMPTY)
        b.fill(null)
        size = 0
    }

    private fun slotOf(element: Any?) = (element.hashCode() and Int.MAX_VALUE) % b.size

    private fun put(element: Any) {
        var i = slotOf(element)
        while (b[i] != null) {
            i = (i + 1) % b.size
        }
        b[i] = element
        val shift = (i and 7) * 8
        a[i shr 3] = a[i shr 3] and (0xFFL shl shift).inv() or ((element.hashCode() and 0x7F).toLong() shl shift)
    }

    private companion object {
        const val EMPTY = -0x7f7f7f7f7f7f7f80L
    }
}
