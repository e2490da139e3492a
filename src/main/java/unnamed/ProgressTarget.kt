package unnamed

/** Told of a download's progress, 0 to 1 (CacheLoadJob 5). */
fun interface ProgressTarget {
    fun onProgress(progress: Float)
}
