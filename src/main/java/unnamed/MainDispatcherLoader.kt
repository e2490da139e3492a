package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx's main dispatcher as its loader holds it. */
object MainDispatcherLoader {
    val dispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
