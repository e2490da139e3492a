package unnamed

/** A growing list of objects (MutableObjectList): the first b entries of a. */
class a92(capacity: Int) {
    @JvmField var a: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var b = 0

    fun a(element: Any?) {
        if (b == a.size) {
            a = a.copyOf(maxOf(4, b * 2))
        }
        a[b++] = element
    }
}
