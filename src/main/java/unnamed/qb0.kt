package unnamed

/**
 * What body 13 of SuspendTask puts back: f an offset (b its value, b(value) moves it by value),
 * c.b a flag state.
 */
interface qb0 {
    val f: Offset
    val c: Flags

    interface Offset {
        val b: Float

        fun b(delta: Float)
    }

    interface Flags {
        val b: Any?
    }
}
