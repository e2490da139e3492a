package unnamed

/** A holder under its shrunk name that i14.o hands an ii to (SuspendTask's body 8). */
interface us {
    fun a(value: ii)
}
