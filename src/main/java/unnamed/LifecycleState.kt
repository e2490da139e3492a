package unnamed

/** androidx's lifecycle states under the name that the code gives them (LifecycleRef holds their ordinals). */
typealias LifecycleState = androidx.lifecycle.Lifecycle.State
