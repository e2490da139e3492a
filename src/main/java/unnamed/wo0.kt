package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx's Dispatchers under their shrunk name: c the IO dispatcher. */
object wo0 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
