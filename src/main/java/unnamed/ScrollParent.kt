package unnamed

import androidx.compose.ui.unit.Velocity

/** A nested-scroll node: a scroller that takes part in nested scrolling. */
interface ScrollParent {
    val isAttached: Boolean

    /** The nearest nested-scroll node above this one, null at the top. */
    val ancestor: ScrollParent?

    suspend fun dispatchPreFling(available: Velocity): Velocity

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity
}
