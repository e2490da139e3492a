package unnamed

/** What a CatchingFlow runs once its upstream completes: cause is its failure, or null. */
fun interface FlowCompletionAction {
    suspend fun handle(collector: Emitter, cause: Throwable?)
}
