/*
 * Implements a two-argument suspend lambda as a resumable state machine whose behaviour is fixed
 * by which constructor built it. invoke builds a fresh instance through create and starts
 * invokeSuspend. invokeSuspend moves label from 0 to 1 before its single suspending call, so a
 * resume re-enters at state 1 and only returns the stored result. Kind 0 hands action and value to
 * the Function3 taken from source.block. Kind 1 wraps scope, source and action in an i20 collector
 * and collects source.flow with it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Suspend body with two variants: kind 0 runs the transform of [source] for one collected
 * value, kind 1 collects the upstream flow of [source] inside the scope held in [value].
 */
class ChannelCollectCoroutine : xg3, cb1 {
    /**
     * Holds 0 before the suspending call and 1 after it; any other value makes invokeSuspend
     * report an illegal state and return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set only by the constructors: 0 by the one taking a value and 1 by the one without. It
     * selects both the create path and the invokeSuspend branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val source: ScopedCollector

    @JvmField
    val action: x41

    @JvmField
    var value: Any? = null

    constructor(source: ScopedCollector, action: x41, value: Any?, completion: mf0?) : super(2, completion) {
        kind = 0
        this.source = source
        this.action = action
        this.value = value
    }

    constructor(source: ScopedCollector, action: x41, completion: mf0?) : super(2, completion) {
        kind = 1
        this.source = source
        this.action = action
    }

    override fun create(input: Any?, completion: mf0): mf0 {
        when (kind) {
            0 -> return ChannelCollectCoroutine(source, action, this.value, completion)
            else -> {
                // For kind 1 the create input, not the stored value, becomes the new value, so the
                // scope given to invoke is what the later CoroutineScope cast sees.
                val coroutine = ChannelCollectCoroutine(source, action, completion)
                coroutine.value = input
                return coroutine
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as mf0) as ChannelCollectCoroutine).invokeSuspend(ts3.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = ts3.a
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        u12.J(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    u12.J(result)
                    @Suppress("UNCHECKED_CAST")
                    val transform = source.block as Function3<Any?, Any?, Any?, Any?>
                    val current = value
                    label = 1
                    // The call's return is forwarded only when it is the suspension marker;
                    // otherwise outcome stays ts3.a.
                    if (transform.invoke(action, current, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        u12.J(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    u12.J(result)
                    // Value holds the input passed to create; a value that is not a CoroutineScope
                    // fails this cast.
                    val scope = value as CoroutineScope
                    val holder = fu2()
                    @Suppress("UNCHECKED_CAST")
                    val upstream = source.flow as Flow<Any?>
                    val collector = i20(holder, scope, source, action, 0)
                    label = 1
                    if (upstream.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
