package unnamed

/** A state read through its value (the code's State). */
typealias ValueHolder = StateValue
