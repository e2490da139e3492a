package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Suggests the selection around a selected range of a text (a text classifier's smart selection),
 * in its own context; null when it has none.
 */
interface SelectionSuggester {
    val context: CoroutineContext

    suspend fun suggest(text: String, selection: Long): SelectionRange?
}
