package unnamed

/** A source of values to listeners (a adds one, b removes it), as the last body of SuspendTask follows it. */
interface t32 {
    fun a(listener: gd2)

    fun b(listener: gd2)
}
