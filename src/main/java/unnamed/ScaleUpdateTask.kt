/*
 * A suspend block that copies scaleState's value into target.scale as a float for as long as it
 * runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/** Keeps the target's scale at the scale state's value (kind 24). */
class ScaleUpdateTask(
    private val scaleState: MutableState<Any?>,
    private val target: ScaleTarget,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // snapshotFlow emits the current value first and then each new distinct value, so the
        // scale starts in sync; a value that is not a Number throws ClassCastException.
        snapshotFlow { scaleState.value }.collect { target.scale.floatValue = (it as Number).toFloat() }
        return Unit
    }
}
