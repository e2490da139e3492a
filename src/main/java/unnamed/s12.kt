package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx's main dispatcher under its shrunk name. */
object s12 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}

/** The main dispatcher that runs at once when already on the main thread (immediate). */
val MainCoroutineDispatcher.f: MainCoroutineDispatcher
    get() = immediate
