package unnamed

/** A CBOR input that reads but is not canonical (non-minimal integers, unsorted or repeated keys). */
class CborFormatException(message: String) : CborParseException(message)
