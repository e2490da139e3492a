package unnamed

/** A CBOR input that could not be read. */
open class CborParseException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
