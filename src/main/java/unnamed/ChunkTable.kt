package unnamed

/** A scatter map over its slot arrays, whose entries, keys and values the emit functions walk. */
class ChunkTable(@JvmField var arrays: ChunkArrays)
