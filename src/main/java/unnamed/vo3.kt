package unnamed

/**
 * A scrollable state under its shrunk name: b() whether it scrolls now, c(priority) stops the
 * scroll with that priority (PreventUserInput also holds off the user's), a() settles it.
 */
abstract class vo3 {
    abstract fun a()

    abstract fun b(): Boolean

    abstract suspend fun c(priority: w92)
}
