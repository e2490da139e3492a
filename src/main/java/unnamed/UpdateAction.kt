package unnamed

/** What SalomActions.checkForUpdate does with a release, in the order its branches read. */
enum class UpdateAction { UP_TO_DATE, DOWNLOAD, AVAILABLE, REQUIRED }

/** The release comparison (UpdateChecks.compare), with a newer supported release downloaded when it names a file. */
fun resolveUpdateAction(versionCode: Long, versionName: String, sdk: Int, info: UpdateInfo): UpdateAction =
    when (UpdateChecks.compare(versionCode, versionName, sdk, info)) {
        UpdateStatus.UP_TO_DATE -> UpdateAction.UP_TO_DATE
        UpdateStatus.UNSUPPORTED -> UpdateAction.REQUIRED
        else -> if (info.url.isBlank()) UpdateAction.AVAILABLE else UpdateAction.DOWNLOAD
    }
