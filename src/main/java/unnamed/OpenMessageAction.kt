package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** MessageOpenAction's launch: the list scrolls to the message (counted from the end), marked selected for a moment. */
class OpenMessageAction(private val navigator: Navigator, private val index: Int, private val selected: Callback2, continuation: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        navigator.scrollToItem(index)
        selected.setValue(index)
        delay(1500)
        selected.setValue(null)
        return Unit
    }
}
