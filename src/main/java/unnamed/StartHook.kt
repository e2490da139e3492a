package unnamed

/** A suspend block (compiled: it takes the continuation) to run before a request executes, if any. */
interface StartHook {
    val onStart: Function1<Any?, Any?>?
}
