package unnamed

/** A Boolean variable that a lambda captures and writes. */
class BooleanBox @JvmOverloads constructor(@JvmField var value: Boolean = false)
