package unnamed

import kotlinx.coroutines.Deferred

/** kotlinx's Deferred under the code's name. */
typealias AsyncValue = Deferred<Any?>
