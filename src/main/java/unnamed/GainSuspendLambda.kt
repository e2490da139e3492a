/*
 * Runs one offset request as a resumable suspend block: a float gain becomes a vertical offset,
 * which is passed to the offset action stored in the owner node's config. The vertical part of the
 * offset that comes back is returned as the consumed amount. label records whether the action has
 * already been called, so a resume after suspension skips straight to unpacking the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class GainSuspendLambda(
    @JvmField internal val owner: OffsetActionHolder,
    completion: Continuation<Any?>,
) : SuspendLambda2(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    @JvmField
    internal var label: Int = 0
    private var gain = 0f
    private var negate = false

    /**
     * Each call gets a fresh instance carrying its own gain, so label and negate never leak
     * between runs.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val moshiInstance = GainSuspendLambda(owner, completion)
        moshiInstance.gain = (value as Number).toFloat()
        return moshiInstance
    }

    override fun invoke(
        p1: Any?,
        completion: Continuation<Any?>,
    ): Any? {
        val value = (p1 as Number).toFloat()
        return (create(value, completion) as GainSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        if (label == 0) {
            ResultChecks.throwOnFailure(outcome)
            val bits = gain
            val stateOwner = owner
            val chainCall = stateOwner.node.config.values.get(ActionKeys.offsetAction) as Function2<Any?, Any?, Any?>?
                ?: throw Failures.illegalState("Required value was null.")
            // With a reversed range the sign flips on the way in and back on the way out; e.g.
            // gain 5 sends y = -5, and a returned y of -5 yields 5.
            negate = (stateOwner.node.config.getValue(PropertyKeys.rangeKey) as RangeInfo).reversed

            val delta = if (negate) -bits else bits
            // x = 0 in the upper 32 bits, the delta as y in the lower 32 bits.
            val offset = PackedOffset(
                (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xFFFFFFFFL),
            )

            label = 1
            outcome = chainCall(offset, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            if (label != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
        }

        val packed = (outcome as PackedOffset).packed
        val consumed = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        if (negate) {
            return -consumed
        }

        return consumed
    }
}
