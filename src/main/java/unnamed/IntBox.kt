package unnamed

/** A Int variable that a lambda captures and writes. */
class IntBox @JvmOverloads constructor(@JvmField var value: Int = 0)
