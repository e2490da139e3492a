package unnamed

/** A Long variable that a lambda captures and writes. */
class LongBox @JvmOverloads constructor(@JvmField var value: Long = 0L) {
    /** The value under the name that a StartTimeHolder's readers give it. */
    var time: Long
        get() = value
        set(time) {
            value = time
        }
}
