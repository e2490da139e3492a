package unnamed

/** A condition under its shrunk name: b() whether it holds now. */
interface b71 {
    fun b(): Boolean
}
