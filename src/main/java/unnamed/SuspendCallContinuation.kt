/*
 * Asks the media manager to delete the local file of one attachment.
 */
package unnamed

class SuspendCallContinuation(
    private val mode: Int,
    private val recording: Attachment,
    private val manager: ChatMediaManager
) {
    suspend fun invokeSuspend() {
        manager.deleteLocalFile(recording)
    }
}
