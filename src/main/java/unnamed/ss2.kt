package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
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

    /** The scaffold's layout: the top bar, the content over the rest less the insets, the bottom bar; the content's padding is none. */
    @JvmStatic
    fun p(fabPosition: Int, topBar: cb1?, content: ComposableLambda2, snackbar: cb1?, fab: cb1?, insets: Value, bottomBar: ComposableLambda2?, composer: ec0, changed: Int) {
        val scope = composer as DialogScope
        ButtonHost.startNode(scope, ColumnPolicy(ButtonHost.TOP, ButtonHost.START), androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE))
        topBar?.invoke(scope, 0)
        ButtonHost.startNode(scope, BoxPolicy.DEFAULT, InsetModifiers.padded(LayoutWeightElement(1.0f, true).then(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE)), insets))
        content.invoke(Insets(0.0f, 0.0f, 0.0f, 0.0f), scope, 0)
        scope.end(true)
        bottomBar?.invoke(scope, 0)
        scope.end(true)
    }
}
