// Replaces androidx.compose.material3.internal.a (Material 3's anchored-drag internals, under their
// shrunk name): b is the draggableAnchors modifier: at each measure, calculate gets the size of what
// lies inside (packed as LayoutConstraints.size) and the constraints, and gives a Pair of the
// anchors and the value to settle at; the drag state takes both when the anchors change. a runs a
// drag's block with its inputs, from the start again whenever they change, until a run ends.
package androidx.compose.material3.internal

import androidx.compose.runtime.snapshotFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AnchoredDragState
import unnamed.LayoutConstraints
import unnamed.LayoutElement
import unnamed.MapDraggableAnchors
import unnamed.ModifierChain
import unnamed.NodeLayout
import unnamed.UiModifier

object a {
    @JvmStatic
    fun b(modifier: ModifierChain, state: AnchoredDragState, calculate: Function2<Any?, Any?, Any?>): UiModifier = modifier.then(Anchors(state, calculate))

    @JvmStatic
    suspend fun a(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
        val ended = CancellationException("The drag ended")
        try {
            coroutineScope {
                var run: Job? = null
                snapshotFlow(inputs).collect { value ->
                    run?.cancelAndJoin()
                    run = launch(start = CoroutineStart.UNDISPATCHED) {
                        block(value)
                        this@coroutineScope.cancel(ended)
                    }
                }
            }
        } catch (e: CancellationException) {
            if (e !== ended) {
                throw e
            }
        }
    }

    internal class Anchors(private val state: AnchoredDragState, private val calculate: Function2<Any?, Any?, Any?>) : UiModifier, LayoutElement {
        override fun measure(layout: NodeLayout, level: Int, constraints: LayoutConstraints): Long {
            val size = layout.measureLevel(level + 1, constraints)
            layout.place(level + 1, 0, 0)
            val result = calculate.invoke(size, constraints) as Pair<*, *>
            val anchors = result.first as MapDraggableAnchors
            if (anchors != state.anchors) {
                state.updateAnchors(anchors, result.second)
            }
            return size
        }
    }
}
