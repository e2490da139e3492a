package unnamed

/** A composition that the Recomposer drives (ControlledComposition). */
interface mc0 {
    /** Recomposes what was invalidated; true when there are changes to apply. */
    fun recompose(): Boolean

    fun applyChanges()

    /** Drops the changes not applied. */
    fun a()

    /** Tells that the frame's changes are applied. */
    fun g()

    /** Invalidates scope, with the state written (RecomposeScopeOwner.invalidate). */
    fun s(scope: ct2, instance: Any?): Any?
}
