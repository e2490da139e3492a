package unnamed

/** One release of the app as the server announces it and the download worker receives it. */
data class UpdateInfo(
    @get:JvmName("versionName") val versionName: String,
    val versionCode: Long,
    val minSdk: Int,
    val url: String,
    val sizeBytes: Long,
    val sha256: String
) {
    /** The release's version code under the name the update notifier reads. */
    @JvmField
    val releaseCode: Long = versionCode
}
