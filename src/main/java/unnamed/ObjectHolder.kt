package unnamed

/** A value that a coroutine and its callbacks share (Kotlin's ObjectRef). */
class ObjectHolder {
    @JvmField
    var value: Any? = null
}
