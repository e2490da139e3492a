package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

/** A bring-into-view node as SalomActions.animateIntoView drives it. */
interface ScrollIntoViewNode {
    var isAnimating: Boolean
    var hasPendingScroll: Boolean
    val scrollable: Scrollable
    val requests: Requests

    suspend fun animateScroll(animator: ScrollAnimator, spec: ScrollSpec, job: Job)

    /** The scrollable state, scrolled under a mutate priority. */
    interface Scrollable {
        suspend fun scroll(priority: MutatePriority, block: suspend () -> Unit)
    }

    /** The waiting bring-into-view requests. */
    interface Requests {
        fun resumeAll()

        fun cancelAll(cause: Throwable?)
    }
}
