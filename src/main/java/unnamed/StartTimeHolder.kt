package unnamed

/** A Long variable that a lambda captures and writes: the time of the download's last progress notice, a call's retry delay. */
class StartTimeHolder @JvmOverloads constructor(@JvmField var value: Long = 0L) {
    /** The value under the name that the download's readers give it. */
    var time: Long
        get() = value
        set(time) {
            value = time
        }
}
