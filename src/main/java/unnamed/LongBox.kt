package unnamed

/** A Long variable that a lambda captures and writes. */
class LongBox @JvmOverloads constructor(@JvmField var value: Long = 0L)
