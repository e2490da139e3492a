package unnamed

/**
 * An ordered set's storage: items by slot; offsets link each slot to the slots before and after
 * it (31 bits each, the next one above bit 31, Int.MAX_VALUE for none); index is the first slot.
 */
class OrderedTable(@JvmField val items: Array<Any?>, @JvmField val offsets: LongArray, @JvmField var index: Int)
