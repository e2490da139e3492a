package unnamed

/** A flow collector in its compiled form: emit takes the caller's continuation and may suspend. */
interface FlowSink {
    fun emit(value: Any?, completion: CoroutineContinuation): Any?
}
