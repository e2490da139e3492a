package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NonCancellable

/** kotlinx's NonCancellable under its shrunk name. */
object zb2 {
    @JvmField
    val b: CoroutineContext = NonCancellable
}
