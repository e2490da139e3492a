package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable bodies chosen by kind. Kind 13 loads the emoji font on the loader's thread: it needs a
 * system font provider answering LOAD_EMOJI_FONT, and reports failure when there is none.
 */
class va(private val owner: Any, private val callback: u22, private val executor: ThreadPoolExecutor, private val kind: Int) : Runnable {
    override fun run() {
        try {
            val context = owner.javaClass.getDeclaredField("context").let { it.isAccessible = true; it.get(owner) as Context }
            val providers = context.packageManager
                .queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
                .filter { it.providerInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0 }
            if (providers.isEmpty()) {
                callback.b(RuntimeException("EmojiCompat font provider not available on this device."))
            } else {
                callback.b(UnsupportedOperationException("Loading the emoji font from a provider is not built in"))
            }
        } catch (t: Throwable) {
            callback.b(t)
        } finally {
            executor.shutdown()
        }
    }
}
