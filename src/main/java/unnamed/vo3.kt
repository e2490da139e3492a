package unnamed

/**
 * A scrollable state under its shrunk name, with the members that SuspendTask's body 7 calls: b()
 * a check, c(priority) a suspending call at a MutatePriority, a() a reset. Nothing in the app
 * implements it yet.
 */
abstract class vo3 {
    /** The continuation of a scroll under way, resumed on dispose (SwitchDisposable 7). */
    @JvmField
    var c: y00? = null

    abstract fun a()

    abstract fun b(): Boolean

    abstract suspend fun c(priority: w92)
}
