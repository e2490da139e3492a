package unnamed

/** A handler that a HandlerChain runs with its scope. */
fun interface Handler {
    suspend fun handle(args: Args)
}
