package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** kotlinx's SupervisorJob under the code's name: a child's failure does not cancel it. */
class SupervisorHandle(parent: Job?) : CompletableJob by SupervisorJob(parent)
