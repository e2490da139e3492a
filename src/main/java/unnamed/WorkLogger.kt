package unnamed

import android.util.Log

/** WorkManager's logger: logs to logcat at [minLevel] and above (INFO unless configured). */
class WorkLogger(@JvmField val minLevel: Int) {
    @JvmOverloads
    fun debug(tag: String, message: String, error: Throwable? = null) {
        if (minLevel <= Log.DEBUG) Log.d(tag, message, error)
    }

    /** [debug] under its shrunk name. */
    fun b(tag: String, message: String) = debug(tag, message)

    /** An info message under its shrunk name. */
    fun h(tag: String, message: String) {
        if (minLevel <= Log.INFO) Log.i(tag, message)
    }

    /** A warning under its shrunk name. */
    fun j(tag: String, message: String) {
        if (minLevel <= Log.WARN) Log.w(tag, message)
    }

    /** [error] under its shrunk name. */
    fun f(tag: String, message: String, error: Throwable?) = error(tag, message, error)

    @JvmOverloads
    fun error(tag: String, message: String, error: Throwable? = null) {
        if (minLevel <= Log.ERROR) Log.e(tag, message, error)
    }

    companion object {
        @Volatile
        private var instance: WorkLogger? = null

        @JvmStatic
        fun get(): WorkLogger = instance ?: WorkLogger(Log.INFO).also { instance = it }
    }
}
