package unnamed

import kotlin.coroutines.Continuation

/** Compose's tap gesture detector under its shrunk name. */
object ti3 {
    /**
     * detectTapGestures(onTap) in its compiled form (scope, onPress, onTap, continuation, default
     * mask): calls onTap with each tap's position until cancelled.
     */
    @JvmStatic
    fun e(scope: om2, onPress: Any?, onTap: oa1?, continuation: Continuation<Any?>, mask: Int): Any? {
        return suspendCall(continuation) {
            while (true) {
                val position = scope.awaitTap()
                onTap?.invoke(position)
            }
        }
    }

    /**
     * waitForUpOrCancellation in its compiled form (scope, continuation; ResultContinuation2 is its
     * frame): waits until the pressed pointer is lifted.
     */
    @JvmStatic
    fun a(scope: om2?, continuation: Continuation<Any?>): Any? {
        return suspendCall(continuation) {
            while (scope!!.awaitMove() != null) {
            }
            Unit
        }
    }
}
