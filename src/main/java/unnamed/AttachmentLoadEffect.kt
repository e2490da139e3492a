package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The viewer's load: the attachment's file is fetched (its progress into progress), then made into
 * what preview shows: a decoded photo, a PDF's rendered pages or a text document. A failure puts
 * its message into error. Keyed on the attachment and the retry count.
 */
class AttachmentLoadEffect(
    @JvmField val mediaManager: ChatMediaManager,
    @JvmField val attachment: Attachment,
    @JvmField val kind: AttachmentKind,
    @JvmField val error: Callback2,
    @JvmField val progress: MutableStateValue,
    @JvmField val preview: Callback2,
    continuation: Continuation<Any?>?,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { run() }

    private suspend fun run() {
        error.setValue(null)
        progress.value = 0.0f
        try {
            val file = mediaManager.obtainFile(attachment) { progress.value = it }
            preview.setValue(withContext(Dispatchers.IO) {
                when (kind) {
                    AttachmentKind.PHOTO -> ImageState(BitmapFactory.decodeFile(file.path) ?: throw IOException("Не удалось открыть фото"))
                    AttachmentKind.PDF -> renderPages(file)
                    AttachmentKind.MARKDOWN, AttachmentKind.TEXT -> DocumentState(file)
                }
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.setValue(e.message ?: "Не удалось открыть файл")
        }
    }

    /** Each page drawn on white at PAGE_WIDTH pixels into an image beside the file, once. */
    private fun renderPages(file: File): ListState {
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                val pages = ArrayList<File>()
                val widths = IntArray(renderer.pageCount)
                val heights = IntArray(renderer.pageCount)
                for (i in 0 until renderer.pageCount) {
                    renderer.openPage(i).use { page ->
                        widths[i] = PAGE_WIDTH
                        heights[i] = (PAGE_WIDTH.toLong() * page.height / maxOf(1, page.width)).toInt().coerceAtLeast(1)
                        val out = File(file.parentFile, "${file.name}.page$i.png")
                        if (!out.isFile) {
                            val bitmap = Bitmap.createBitmap(widths[i], heights[i], Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            val part = File(out.path + ".part")
                            part.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                            part.renameTo(out)
                        }
                        pages.add(out)
                    }
                }
                return ListState(pages, widths, heights)
            }
        }
    }

    companion object {
        const val PAGE_WIDTH = 1080
    }
}
