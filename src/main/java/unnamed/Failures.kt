package unnamed

/** Reads values that may be a [Failure]. */
object Failures {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? Failure)?.exception

    /** A state machine resumed in a state it does not have. */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** The throw that follows a call returning Nothing (never reached). */
    @JvmStatic
    fun raise(): Nothing = throw IllegalStateException()

    /** A when over a sealed state that matched no branch. */
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
