package unnamed

/**
 * A scrollable state under its shrunk name, with the members that SuspendTask's body 7 calls: b()
 * a check, c(priority) a suspending call at a MutatePriority, a() a reset. Nothing in the app
 * implements it yet. c is the suspended show's continuation (a tooltip state's job), cancelled on
 * dispose.
 */
abstract class vo3 {
    @JvmField
    var c: y00? = null

    abstract fun a()

    abstract fun b(): Boolean

    abstract suspend fun c(priority: w92)
}
