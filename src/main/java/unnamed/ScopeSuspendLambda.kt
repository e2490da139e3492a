/*
 * Wraps a call to owner.execute as a two-state suspend block that takes a coroutine scope: state 0
 * starts the call and state 1 handles the resume after it suspended. The value execute returns is
 * dropped, and Unit is returned either way.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

internal class ScopeSuspendLambda(
    @JvmField internal val owner: ProgressListener,
    completion: Continuation<Any?>,
    @JvmField internal val variant: Int,
) : SuspendLambda2(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField
    internal var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // Only the variant value differs between the branches; the scope argument is not kept.
        return when (variant) {
            0 -> ScopeSuspendLambda(owner, completion, 0)
            else -> ScopeSuspendLambda(owner, completion, 1)
        }
    }

    override fun invoke(
        p1: CoroutineScope,
        completion: Continuation<Any?>,
    ): Any? {
        return (create(p1, completion) as ScopeSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                // label is set before calling execute so that, if it suspends, the later resume
                // lands in state 1.
                return if (owner.execute(this) === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }

            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
