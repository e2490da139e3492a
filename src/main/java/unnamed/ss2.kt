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

    /** A packed corner radius less by each axis, not below 0. */
    @JvmStatic
    fun T(by: Float, radius: Long): Long = GraphicsContext2.offset(
        Math.max(0f, java.lang.Float.intBitsToFloat((radius shr 32).toInt()) - by),
        Math.max(0f, java.lang.Float.intBitsToFloat(radius.toInt()) - by),
    )

    /** The placement scope's size (packed). */
    @JvmStatic
    fun N(scope: km2, lookahead: Boolean): Long = scope.b(lookahead)
}
