package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx's IO dispatcher under the code's name. */
object IoDispatcher {
    @JvmStatic
    val instance: CoroutineDispatcher
        get() = Dispatchers.IO
}

/** instance under the name compiled bodies read. */
val IoDispatcher.INSTANCE: CoroutineDispatcher
    get() = instance
