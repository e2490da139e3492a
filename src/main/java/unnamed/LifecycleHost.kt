package unnamed

import androidx.lifecycle.Lifecycle

/** A lifecycle (LifecycleRef is one) under the name that SuspendCoroutineTasks 15 gives it. */
typealias LifecycleHost = Lifecycle

/** Its current state. */
val Lifecycle.state: Lifecycle.State
    get() = currentState
