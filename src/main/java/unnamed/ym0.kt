package unnamed

/** A holder whose b is the receiver of a captured block (SuspendTask body 23). */
interface ym0 {
    val b: Any?
}
