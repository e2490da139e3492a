/*
 * Has two behaviours chosen by the constructor. Mode 0 forwards a value downstream only when it
 * differs from the last forwarded one kept in previous. Mode 1 forwards every value but records
 * any downstream failure in previous before rethrowing it. In both modes, a frame whose label
 * carries the high bit is reused as a resumed call, and label 1 means the downstream emit has
 * returned.
 */
package unnamed

class DistinctUntilChangedCollector : FlowSink {

    /**
     * Set to 0 by the three-argument constructor and 1 by the two-argument one; any value other
     * than 0 takes the mode-1 branch.
     */
    @JvmField
    val mode: Int

    @JvmField
    val downstream: FlowSink

    /**
     * Shared cell: in mode 0 it holds the last forwarded value, with Sentinel.EMPTY meaning none
     * yet, and in mode 1 it receives a downstream exception.
     */
    @JvmField
    val previous: ValueRef

    constructor(flow: DistinctFlow, previous: ValueRef, downstream: FlowSink) {
        mode = 0
        this.previous = previous
        this.downstream = downstream
    }

    constructor(downstream: FlowSink, previous: ValueRef) {
        mode = 1
        this.downstream = downstream
        this.previous = previous
    }

    override fun emit(value: Any?, completion: CoroutineContinuation): Any? {
        var collector = this
        val unit: Any? = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val frame: EmitFrame
                if (completion is EmitFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    frame = completion
                } else {
                    frame = EmitFrame(this, completion)
                }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtil.throwIfFailure(result)
                        return unit
                    }
                    Fail.badResume("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtil.throwIfFailure(result)
                val ref = previous
                val last = ref.value
                // Values equal to the last forwarded one are skipped.
                if (last === Sentinel.EMPTY || !Common.areEqual(last, value)) {
                    // The value is recorded before the downstream call, so it counts as forwarded
                    // even if that call throws. For example, 1, 1, 2 forwards 1 then 2, and the
                    // first value always passes the EMPTY check.
                    ref.value = value
                    frame.label = 1
                    if (downstream.emit(value, frame) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val frame: CatchFrame
                if (completion is CatchFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    frame = completion
                } else {
                    frame = CatchFrame(this, completion)
                }
                val result = frame.result
                val label = frame.label
                val error: Throwable
                if (label != 0) {
                    if (label != 1) {
                        Fail.badResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the collector comes from the frame, and a failure delivered into
                    // the resume is caught here just like a direct throw.
                    collector = frame.collector
                    try {
                        ResultUtil.throwIfFailure(result)
                        return unit
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultUtil.throwIfFailure(result)
                    try {
                        frame.collector = this
                        frame.label = 1
                        if (downstream.emit(value, frame) === suspended) {
                            return suspended
                        }
                        return unit
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // The downstream failure is recorded before it is rethrown.
                collector.previous.value = error
                throw error
            }
        }
    }
}
