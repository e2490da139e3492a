package unnamed

import androidx.compose.runtime.MutableState

/** An anchored (snapping) state: its current anchor, an animation to another and the offset reached. */
interface SnapState {
    val current: MutableState<Any?>

    suspend fun animateTo(target: Any?, spec: SnapSpec)

    fun offset(): Any?
}
