package unnamed

import android.graphics.BitmapFactory
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decodes an image file (a rendered page) into bitmap, subsampled while it stays at least width
 * pixels wide; a file that does not decode sets failed. Keyed on the file, width and retry count.
 */
class BitmapFileLoader(
    @JvmField val failed: Callback2,
    @JvmField val file: File,
    @JvmField val width: Int,
    @JvmField val bitmap: Callback2,
    continuation: Continuation<Any?>?,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { run() }

    private suspend fun run() {
        failed.setValue(false)
        val decoded = try {
            withContext(Dispatchers.IO) {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.path, bounds)
                var sample = 1
                while (width > 0 && bounds.outWidth / (sample * 2) >= width) sample *= 2
                BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (decoded == null) failed.setValue(true) else bitmap.setValue(decoded)
    }
}
