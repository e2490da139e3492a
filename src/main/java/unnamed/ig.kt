package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** kotlinx's job helpers under their shrunk name. */
object ig {
    @JvmStatic
    suspend fun q(job: Job) = job.cancelAndJoin()
}
