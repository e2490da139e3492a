package unnamed

/** The call registry under the name the call screen's code gives it: CallFlags' one instance. */
object AppFlags {
    fun stateOf(callId: String): CallState? = CallFlags.INSTANCE.stateOf(callId)

    fun isNew(callId: String): Boolean = CallFlags.INSTANCE.isNew(callId)

    fun markAccepted(callId: String): Boolean = CallFlags.INSTANCE.markAccepted(callId)

    fun clear(callId: String) = CallFlags.INSTANCE.clear(callId)
}
