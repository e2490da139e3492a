/*
 * Sends the owner's text and scrolls to the cursor; a nonzero kind also shows the selection.
 */
package unnamed

class ConnectionWaitCoroutine2(
    private val kind: Int,
    private val owner: InputFieldState,
) {
    suspend fun run() {
        owner.sendText()
        owner.scrollToCursor()
        if (kind != 0) owner.selectionVisible = true
    }
}
