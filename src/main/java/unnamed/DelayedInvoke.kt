/*
 * Sends settings.time, wrapped in a DurationValue, to the recipient through the sender in one
 * suspending call.
 */
package unnamed

class DelayedInvoke(
    private val sender: DurationSender,
    private val recipient: CallSessionController,
    private val settings: TrackPoint
) {
    suspend fun run() {
        sender.send(recipient, DurationValue(settings.time))
    }
}
