package unnamed

/** Failures of the text input sessions. */
object SessionErrors {
    /** An interceptor provided above the node takes sessions, which the host does not chain. */
    @JvmStatic
    fun intercepted(): Nothing = throw IllegalStateException("Text input session intercepted")
}
