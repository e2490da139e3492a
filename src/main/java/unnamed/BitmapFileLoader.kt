/*
 * Renders one PDF page into a bitmap state as a suspend block. invoke runs run under the given
 * continuation. run clears failed, then on the IO dispatcher opens the file, renderer and page and
 * draws the page on a white bitmap PAGE_WIDTH pixels wide. Finally it publishes either the bitmap
 * or failed.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders page pageIndex of a PDF file on white, PAGE_WIDTH pixels wide, into bitmap; a page that
 * does not render sets failed. Keyed on the file, the page and the retry count.
 */
class BitmapFileLoader(
    @JvmField val failed: Callback2,
    @JvmField val file: File,
    @JvmField val pageIndex: Int,
    @JvmField val bitmap: Callback2,
    continuation: Continuation<Any?>?,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { run() }

    private suspend fun run() {
        failed.setValue(false)
        val rendered = try {
            withContext(Dispatchers.IO) {
                // The use blocks close page, renderer and descriptor even when rendering throws.
                // Height keeps the page's aspect ratio: a 612 by 792 page gives 1080*792/612 =
                // 1397.
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                    PdfRenderer(descriptor).use { renderer ->
                        renderer.openPage(pageIndex).use { page ->
                            val height = (PAGE_WIDTH.toLong() * page.height / maxOf(1, page.width)).toInt().coerceAtLeast(1)
                            Bitmap.createBitmap(PAGE_WIDTH, height, Bitmap.Config.ARGB_8888).also {
                                it.eraseColor(Color.WHITE)
                                page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            }
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // failed page; any other exception becomes null and sets failed.
            throw e
        } catch (e: Exception) {
            null
        }
        if (rendered == null) failed.setValue(true) else bitmap.setValue(rendered)
    }

    companion object {
        const val PAGE_WIDTH = 1080
    }
}
