package unnamed

/** Sends a duration to a recipient (DelayedInvoke). */
interface DurationSender {
    suspend fun send(recipient: CallSessionController, value: DurationValue)
}
