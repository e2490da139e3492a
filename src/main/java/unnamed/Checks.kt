package unnamed

/** The checks of the compiled Kotlin code. */
object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** An argument check (CameraX's Preconditions.checkArgument). */
    @JvmStatic
    fun check(value: Boolean) = require(value)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
