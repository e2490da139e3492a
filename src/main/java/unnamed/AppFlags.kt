package unnamed

/** The call registry under the name the call screen's code gives it: CallFlags' one instance. */
object AppFlags {
    fun stateOf(callId: String): CallState? = CallFlags.INSTANCE.stateOf(callId)

    fun isNew(callId: String): Boolean = CallFlags.INSTANCE.isNew(callId)

    fun markAccepted(callId: String): Boolean = CallFlags.INSTANCE.markAccepted(callId)

    fun clear(callId: String) = CallFlags.INSTANCE.clear(callId)
}

/** The call registry's one instance (CallFlags). */
val AppFlags.shared: CallFlags
    get() = CallFlags.INSTANCE

/** The updates page is not opened while a call is being connected or under way (as a profile link is not). */
fun CallFlags.updatesDisabled(): Boolean = isActive()
