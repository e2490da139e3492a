package unnamed

import kotlinx.coroutines.CompletableDeferred

/** kotlinx's CompletableDeferred under the code's name. */
typealias CompletableResult = CompletableDeferred<Any?>
