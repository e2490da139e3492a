package unnamed

/** A hash map under the shrunk names: a clears it, g gets a key's value, j tells that it holds any. */
class j92 : HashMap<Any?, Any?>() {
    fun a() = clear()

    fun g(key: Any?): Any? = get(key)

    fun j(): Boolean = isNotEmpty()
}
