package unnamed

/** What a [KeyedLoader] loads. */
interface LoadResult
