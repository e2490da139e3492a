package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/** kotlinx's scope helpers under their shrunk name. */
object ss2 {
    @JvmStatic
    fun K(scope: CoroutineScope): Boolean = scope.isActive

    /** coroutineScope: runs block in a child scope and waits for its children. */
    @JvmStatic
    suspend fun F(block: suspend (Any?) -> Any?): Any? = coroutineScope { block(this) }
}
