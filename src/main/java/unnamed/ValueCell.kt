package unnamed

/** A mutable state as CallStateMonitor names it: Compose's MutableState of T. */
typealias ValueCell<T> = p92<T>
