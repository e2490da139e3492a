package unnamed

/** Reads values that may be a [Failure]. */
object Failures {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? Failure)?.exception

    /** The throw that follows a call returning Nothing (never reached). */
    @JvmStatic
    fun raise(): Nothing = throw IllegalStateException()
}
