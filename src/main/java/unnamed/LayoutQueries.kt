package unnamed

/** What a laid-out text says of its characters (Extensions.directionAt). */
typealias LayoutQueries = Extensions
