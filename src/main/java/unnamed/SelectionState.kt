package unnamed

/** The slot that an IndexEmitter yielded last. */
class SelectionState {
    @JvmField
    var state: Int = Int.MAX_VALUE
}
