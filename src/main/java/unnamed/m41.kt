package unnamed

/** Four values that p41 takes over at once (SuspendTask body 27). */
interface m41 {
    val a: Any?
    val b: Any?
    val c: Any?
    val d: Any?
}
