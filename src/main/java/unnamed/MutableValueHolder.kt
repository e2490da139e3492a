package unnamed

/** A state read and written through its value (the code's MutableState; MutableStateValue is one). */
typealias MutableValueHolder = Callback2
