package unnamed

/**
 * A set of snapshot ids: the ids from lowerBound as two 64-bit words (lowerBits for lowerBound
 * to lowerBound+63, upperBits for the next 64) and the ids below lowerBound in extraIds.
 * Iterating visits extraIds first, then the words' ids in ascending order (bitSetCollector).
 */
class WordSource(
    @JvmField val upperBits: Long,
    @JvmField val lowerBits: Long,
    @JvmField val lowerBound: Long,
    @JvmField val extraIds: LongArray?,
) : Iterable<Long> {
    override fun iterator(): Iterator<Long> = sequence(bitSetCollector(this)).iterator()
}
