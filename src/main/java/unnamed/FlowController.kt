package unnamed

import kotlin.coroutines.Continuation

/** Runs a loop of its own and handles the events of an [EventSource] (suspend calls in their compiled form). */
interface FlowController {
    fun run(continuation: Continuation<Any?>): Any?

    fun handle(event: Any?, continuation: Continuation<Any?>): Any?
}
