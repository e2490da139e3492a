package unnamed

import kotlin.coroutines.Continuation

/** Executes requests (a suspend call in its compiled form). */
interface RequestExecutor {
    fun execute(request: ExecutionRequest, continuation: Continuation<Any?>): Any?
}
