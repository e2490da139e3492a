package unnamed

import java.util.concurrent.ThreadFactory

/** Makes background threads under one name. */
class uc0(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).apply { priority = Thread.MIN_PRIORITY }
}
