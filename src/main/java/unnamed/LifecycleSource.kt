package unnamed

/** The code's Lifecycle as repeatOnLifecycle takes it. */
typealias LifecycleSource = Lifecycle
