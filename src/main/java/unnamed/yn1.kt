package unnamed

import kotlinx.coroutines.Job

/** kotlinx's Job under its shrunk name. */
typealias yn1 = Job
