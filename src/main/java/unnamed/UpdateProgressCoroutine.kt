/*
 * Runs one of two suspend bodies chosen by kind, which the two public constructors fix; both
 * bodies share the same generic fields. Kind 0 asks a suggester for a selection over the given
 * text, maps the suggested bounds through an offset translator and applies them to a selection
 * manager only if nothing changed in the meantime. Kind 1 takes a byte count, publishes it as work
 * progress and sends a throttled percentage notification.
 */
package unnamed

import android.os.SystemClock
import androidx.work.workDataOf
import com.galvivex.salom.UpdateDownloadWorker
import kotlinx.coroutines.withContext

// Holds two coroutine bodies: kind 0 applies a suggested text selection, kind 1 reports download progress.
class UpdateProgressCoroutine private constructor(
    private val kind: Int,
    private val owner: Any,
    private val primary: Any?,
    private val secondary: Any?,
    private val text: String,
    private val extra: Any?,
    private val packedValue: Long
) {
    /**
     * Kind 0 stores previous as primary, manager as secondary, mapping as extra and the packed
     * selection as packedValue.
     */
    constructor(
        suggester: SelectionSuggester,
        text: String,
        selection: Long,
        previous: SelectionRange?,
        manager: SelectionManager,
        mapping: OffsetTranslator
    ) : this(0, suggester, previous, manager, text, mapping, selection)

    /**
     * Kind 1 stores state as primary, timer as secondary and info as extra; packedValue is unused.
     */
    constructor(
        worker: UpdateDownloadWorker,
        state: ProgressHolder,
        timer: StartTimeHolder,
        text: String,
        info: UpdateInfo
    ) : this(1, worker, state, timer, text, info, 0L)

    suspend operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val suggester = owner as SelectionSuggester
                val selection = packedValue
                val suggested: SelectionRange? =
                    if (text.isEmpty() || SelectionRange.isCollapsed(selection)) {
                        null
                    } else {
                        withContext(suggester.context) { suggester.suggest(text, selection) }
                    }
                if (suggested != null) {
                    val mapping = extra as OffsetTranslator
                    val manager = secondary as SelectionManager
                    val packed = suggested.packed
                    // The high 32 bits hold the start and the low 32 bits the end: a packed value
                    // of (3 shl 32) or 7 maps offsets 3 and 7.
                    val range = packRange(
                        mapping.map((packed shr 32).toInt()),
                        mapping.map((packed and 0xffffffffL).toInt())
                    )
                    // The result is applied only if it differs from the previous selection and the
                    // manager still holds the same text and the same translator instance, so a
                    // stale suggestion is dropped.
                    if (!SelectionRange.matches(primary as SelectionRange?, range) &&
                        manager.value.content.text == text &&
                        mapping === manager.offsetMapping
                    ) {
                        manager.onValueChange(SelectionManager.createValue(manager.value.content, range))
                        manager.previousSelection = SelectionRange(range)
                    }
                }
            }
            else -> {
                val worker = owner as UpdateDownloadWorker
                val bytes = (arg as Number).toLong()
                worker.setProgress(workDataOf("bytes" to bytes))
                val now = SystemClock.elapsedRealtime()
                // With totalBytes 2000 and 500 bytes read, percent is 25; the clamp caps any
                // overrun at 100.
                val percent = (100L * bytes / (extra as UpdateInfo).totalBytes).coerceIn(0L, 100L).toInt()
                val state = primary as ProgressHolder
                if (percent > state.value) {
                    val timer = secondary as StartTimeHolder
                    // At most one update is sent per 750 ms: a timer at 1000 and now at 1600 skip
                    // it, leaving state unchanged so a later call can still report the same
                    // percent.
                    if (now - timer.time >= 750L) {
                        state.value = percent
                        timer.time = now
                        UpdateNotifier.notifyProgress(percent, worker.applicationContext, text)
                    }
                }
            }
        }
    }
}
