package unnamed

import java.io.File

/** The media cache (ChatMediaManager.cache, DiskCacheStore) under the name that SalomActionCoroutine 3 gives it. */
typealias MediaCache = DiskCacheStore

/** Where its files are. */
val DiskCacheStore.directory: File
    get() = cacheDir

/** Whether target holds the file of id with size (moveFromStaging). */
fun DiskCacheStore.contains(id: String, size: Long, target: File): Boolean = moveFromStaging(id, size, target)

/** Takes in a new file: the cache is trimmed to its limit, the file kept. */
fun DiskCacheStore.register(file: File) = evictOldFiles(file)
