package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs a target in a scope until the scope ends (a suspend call in its compiled form). */
interface ScopedRunner {
    fun run(scope: CoroutineScope, target: RunTarget, continuation: Continuation<Any?>): Any?
}
