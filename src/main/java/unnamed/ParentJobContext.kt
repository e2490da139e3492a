package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** A new job that is a child of parent (a root job when parent is null): kotlinx's Job(parent). */
class ParentJobContext(parent: Job?) : JobContext, CompletableJob by Job(parent) {
    override fun register(cause: CancellationException) {
        cancel(cause)
    }
}
