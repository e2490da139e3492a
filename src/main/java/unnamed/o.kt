package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Suspend blocks by kind under their shrunk name. 19: runs the captured block (xp3) on the mutex
 * owner. 6: opens the attachment (second) through the media manager (first) in another app; a
 * failure's message goes to the String state (third), where the preview shows it. 10: the
 * channels screen's job (first, a suspend block): a failure's message goes to the error state
 * (second), and the busy state (third) is cleared at the end.
 */
class o(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    continuation: Any?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    constructor(first: Any?, second: Any?, continuation: Any?, kind: Int) : this(first, second, null, continuation, kind)

    override suspend fun invoke(): Any? {
        if (kind == 10) {
            try {
                (first as suspend () -> Any?)()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (second as p92<Any?>).setValue(e.message ?: "Ошибка")
            } finally {
                (third as p92<Any?>).setValue(false)
            }
            return Unit
        }
        if (kind != 6) return (second as xp3).invoke(first)
        try {
            (first as ChatMediaManager).openAttachment(second as Attachment) {}
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val state = third as p92<Any?>
            state.setValue(e.message ?: state.getValue())
        }
        return Unit
    }
}
