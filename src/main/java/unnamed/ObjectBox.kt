package unnamed

/** A variable that a lambda captures and writes. */
class ObjectBox @JvmOverloads constructor(@JvmField var value: Any? = null)
