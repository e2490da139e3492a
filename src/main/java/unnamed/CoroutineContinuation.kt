package unnamed

/** Kotlin's Continuation under the name that the compiled lambdas use. */
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
