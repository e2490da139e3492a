package unnamed

/** A listener of a t32's values. */
fun interface gd2 {
    fun a(value: Any?)
}
