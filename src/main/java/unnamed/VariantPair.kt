package unnamed

/** A pair of values; kind tells what it pairs (22: a CBOR map's key and value). */
class VariantPair(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
