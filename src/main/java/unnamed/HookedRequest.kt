package unnamed

/** A request with suspend blocks to run before it executes and after it finished or failed. */
interface HookedRequest : ExecutionRequest, StartHook {
    val onFinish: Function1<Any?, Any?>?
}
