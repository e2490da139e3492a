package unnamed

/**
 * The download's progress report (ApkUpdater calls it with the bytes done): UpdateProgressCoroutine's
 * kind 1, which SuspendUpdateTask builds over the download's percentage and notice time.
 */
typealias ProgressCallback = UpdateProgressCoroutine
