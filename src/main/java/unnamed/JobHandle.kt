package unnamed

import kotlinx.coroutines.Job

/** kotlinx's Job under the code's name. */
typealias JobHandle = Job
