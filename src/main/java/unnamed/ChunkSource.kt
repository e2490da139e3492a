package unnamed

/** A scatter map's values view reads the map's own slot arrays. */
typealias ChunkSource = ChunkTable
