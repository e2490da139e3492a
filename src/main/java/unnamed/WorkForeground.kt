package unnamed

/** WorkManager's foreground step of a worker's start. */
object WorkForeground {
    @JvmField
    val TAG: String = lg.i("WorkForegroundRunnable")
}
