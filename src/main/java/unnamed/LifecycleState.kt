package unnamed

/** The lifecycle states that the code names, as LifecycleRef holds them. */
object LifecycleState {
    const val STARTED: Int = LifecycleRef.STARTED
}
