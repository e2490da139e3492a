package unnamed

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope under the code's name. */
interface TaskScope : CoroutineScope
