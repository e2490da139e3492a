/*
 * Runs one suspending step as a hand-written state machine whose state lives in an fe0 frame.
 * State 0 builds a chain from the tracker's u result for workSpec, stores 1 in the frame and calls
 * lp1.p. State 1 resumes with that call's result, which is then cast to ne0.
 */
package unnamed

abstract class ConstraintTrackingHelper {
    companion object {
        @JvmField
        val TAG: String = lg.i("ConstraintTrkngWrkr")

        /**
         * Waits for the first tracked constraint state of [workSpec] and returns its int
         * field.
         */
        @JvmStatic
        fun runConstraintCheck(tracker: WorkConstraintsTracker?, workSpec: WorkDetails?, continuation: CoroutineContinuation): Any? {
            val frame: fe0
            // A frame whose b has the sign bit set is reused after clearing that bit, so
            // Int.MIN_VALUE + 1 becomes 1 and resumes at state 1; any other continuation gets a
            // new frame.
            if (continuation is fe0 && (continuation.b and Int.MIN_VALUE) != 0) {
                continuation.b = continuation.b - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = fe0(continuation)
            }
            var outcome = frame.a
            val state = frame.b
            if (state != 0) {
                if (state != 1) {
                    Fail.badResume("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtil.throwIfFailure(outcome)
            } else {
                ResultUtil.throwIfFailure(outcome)
                val tracked = tracker!!.u(workSpec!!)
                val step = j2(workSpec, null, 6)
                val filtered = e51(tracked, step, 2)
                val wrapped = ee0(filtered, 0)
                frame.b = 1
                outcome = lp1.p(wrapped, frame)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            val reason = (outcome as ne0).a
            return reason
        }
    }
}
