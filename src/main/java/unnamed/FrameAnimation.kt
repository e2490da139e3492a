package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** An infinite animation's frame step (SalomActions.runFrameLoop): gives the duration scale it read. */
interface FrameAnimation {
    fun onFrame(frameTimeNanos: Long, isRunning: MutableState<Boolean>, durationScale: Float, scope: CoroutineScope): Float
}
