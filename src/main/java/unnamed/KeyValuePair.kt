package unnamed

/** A pair of values (Kotlin's Pair as the Java callers build and read it). */
data class KeyValuePair<out A, out B>(@JvmField val first: A, @JvmField val second: B)
