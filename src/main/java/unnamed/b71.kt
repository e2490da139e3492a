package unnamed

/** A condition under its shrunk name: b() whether it holds now (SuspendTask's body 7). */
interface b71 {
    fun b(): Boolean
}
