package unnamed

/** The receiver that an [EmitterHost]'s block runs on. */
interface Receiver
