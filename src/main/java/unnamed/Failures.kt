package unnamed

/** Reads values that may be a [Failure]. */
object Failures {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? Failure)?.exception
}
