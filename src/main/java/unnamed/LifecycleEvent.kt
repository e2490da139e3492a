package unnamed

/** androidx's lifecycle events under the name that SuspendCoroutineTasks 15 gives them. */
typealias LifecycleEvent = androidx.lifecycle.Lifecycle.Event
