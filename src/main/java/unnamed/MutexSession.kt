package unnamed

import kotlinx.coroutines.Job

/** A session that a session mutex holds (SuspendTaskRunner 3): the job that runs it and the value its initializer made. */
class MutexSession(@JvmField val job: Job, @JvmField val value: Any?)
