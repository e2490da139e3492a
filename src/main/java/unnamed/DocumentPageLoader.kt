package unnamed

import java.io.File
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 1: reads the document's page at the page index into pageState; a failed read sets failed, which
 * offers a retry. Keyed on the document, the page index and the retry count.
 */
class DocumentPageLoader(
    @JvmField val failed: Callback2,
    @JvmField val source: DocumentSource,
    @JvmField val pageIndex: Scheduler,
    @JvmField val pageState: Callback2,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun run() {
        failed.setValue(false)
        val index = pageIndex.g()
        try {
            pageState.setValue(withContext(Dispatchers.IO) { readPage(source.file, index) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed.setValue(true)
        }
    }

    companion object {
        /** Characters per page; a line longer than LINE_CHARS shows in pieces. */
        const val PAGE_CHARS = 98304
        const val LINE_CHARS = 2048

        /**
         * The page-th run of PAGE_CHARS characters, read in the charset of a UTF-16 byte order mark
         * or the default one, as lines. (MultiCaseSuspendLambda's kind 1 reads a page so too.)
         */
        @JvmStatic
        fun readPage(file: File, page: Int): DocumentPage {
            val input = file.inputStream().buffered()
            input.mark(2)
            val first = input.read()
            val second = input.read()
            input.reset()
            val utf16 = first == 0xff && second == 0xfe || first == 0xfe && second == 0xff
            input.reader(if (utf16) Charsets.UTF_16 else Charset.defaultCharset()).buffered().use { reader ->
                var skip = page.toLong() * PAGE_CHARS
                while (skip > 0) {
                    val skipped = reader.skip(skip)
                    if (skipped == 0L) break
                    skip -= skipped
                }
                val buffer = CharArray(PAGE_CHARS)
                var count = 0
                while (count < PAGE_CHARS) {
                    val read = reader.read(buffer, count, PAGE_CHARS - count)
                    if (read < 0) break
                    count += read
                }
                val hasMore = reader.read() >= 0
                val text = String(buffer, 0, count).let { if (page == 0) it.removePrefix("\ufeff") else it }
                return DocumentPage(text.lineSequence().flatMap { it.chunked(LINE_CHARS).ifEmpty { listOf("") } }.toList(), hasMore)
            }
        }
    }
}
