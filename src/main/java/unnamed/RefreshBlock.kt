/*
 * A suspend block that casts its target to RefreshScheduler, runs its refresh and returns Unit.
 */
package unnamed

/** Runs its RefreshScheduler's refresh. */
class RefreshBlock(@JvmField val target: Any?, continuation: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        (target as RefreshScheduler).refresh()
        return Unit
    }
}
