package unnamed

/** A tooltip's state as its timed show ends it: finish dismisses it. */
interface TooltipScope {
    fun finish()
}
