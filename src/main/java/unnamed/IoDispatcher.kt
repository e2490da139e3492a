package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx's IO dispatcher under the code's name. */
object IoDispatcher {
    @JvmStatic
    val instance: CoroutineDispatcher
        get() = Dispatchers.IO
}
