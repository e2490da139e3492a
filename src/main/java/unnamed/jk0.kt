package unnamed

import kotlinx.coroutines.CoroutineScope

/** kotlinx's CoroutineScope under its shrunk name. */
typealias jk0 = CoroutineScope
