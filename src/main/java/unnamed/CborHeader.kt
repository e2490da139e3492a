package unnamed

/** A CBOR item's initial byte: majorType is its top 3 bits in place (a signed byte), additionalInfo the low 5. */
class CborHeader(initial: Int) {
    val majorType: Byte = (initial and 0xE0).toByte()
    val additionalInfo: Byte = (initial and 0x1F).toByte()
}
