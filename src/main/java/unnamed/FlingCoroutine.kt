/*
 * Starts a fling on view by packing both velocities into a Long and passing it with this
 * continuation to androidx.compose.foundation.gestures.a.a. label moves from 0 to 1 before that
 * call, so a resume only returns ts3.a.
 */
package unnamed

class FlingCoroutine(
    @JvmField val view: ScrollModifier,
    @JvmField val velocityX: Float,
    @JvmField val velocityY: Float,
    completion: mf0?,
) : xg3(2, completion), cb1 {
    @JvmField
    var label: Int = 0

    override fun create(input: Any?, completion: mf0): mf0 {
        return FlingCoroutine(view, velocityX, velocityY, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as mf0) as FlingCoroutine).invokeSuspend(ts3.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            u12.J(result)
        } else {
            u12.J(result)
            // The mask stops sign extension: y = -1.0f has raw bits 0xBF800000, whose toLong is
            // 0xFFFFFFFFBF800000 and would otherwise overwrite the x half.
            val scroller = view
            // Both floats packed into one Long, x in the high half and y in the low half
            val packed = (
                (velocityX.toRawBits().toLong() shl 32) or
                    (velocityY.toRawBits().toLong() and 0xFFFFFFFFL)
            )
            label = 1
            val outcome = androidx.compose.foundation.gestures.a.a(scroller, packed, this)
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return ts3.a
    }
}
