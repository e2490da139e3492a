package unnamed

import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable bodies chosen by kind. Kind 13 is the emoji font load on the loader's own thread;
 * loading the font from a font provider is not in the build, so the load reports failure.
 */
class va(private val owner: Any, private val callback: u22, private val executor: ThreadPoolExecutor, private val kind: Int) : Runnable {
    override fun run() {
        try {
            callback.b(UnsupportedOperationException("Emoji font loading is not available"))
        } finally {
            executor.shutdown()
        }
    }
}
