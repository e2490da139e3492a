package unnamed

/** Runs a block over a target, one run at a time (a mutator's mutateWith). */
interface GuardedRunner {
    suspend fun runGuarded(target: RunTarget, block: Function2<Any?, Any?, Unit>)
}
