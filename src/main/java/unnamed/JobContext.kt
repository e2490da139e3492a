package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob

/** A job made for a composition's coroutines; register cancels it with the given cause. */
interface JobContext : CompletableJob {
    fun register(cause: CancellationException)
}
