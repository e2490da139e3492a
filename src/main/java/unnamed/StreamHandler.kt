package unnamed

import kotlin.coroutines.Continuation

/** A suspend block handed the collector that its values go to (in its compiled form). */
interface StreamHandler {
    fun invoke(collector: Emitter, continuation: Continuation<Any?>): Any?
}
