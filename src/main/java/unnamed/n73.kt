package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** kotlinx's SharedFlow under its shrunk name. */
typealias n73 = SharedFlow<Any?>
