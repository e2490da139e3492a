package unnamed

/** Holds the receiver that its block runs on and the collector that the block emits to. */
interface EmitterHost {
    var receiver: Receiver?
    val emitter: Emitter
}
