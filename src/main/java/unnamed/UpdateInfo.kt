package unnamed

/** One release of the app as the server announces it and the download worker receives it. */
data class UpdateInfo @JvmOverloads constructor(
    @get:JvmName("versionName") val versionName: String,
    val updateCode: Long,
    val minSdk: Int,
    val url: String,
    val size: Long,
    val checksum: String,
    val checksumType: Any = NoChecksum,
    val changelog: String = ""
) {
    /** The release's version code under the name the update notifier reads. */
    @JvmField
    val releaseCode: Long = updateCode

    // ApkUpdater's names for the code, size and SHA-256 (the progress report's for the size).
    val versionCode: Long get() = updateCode
    val sizeBytes: Long get() = size
    val totalBytes: Long get() = size
    val sha256: String get() = checksum
}
