/*
 * Passes fling velocities to the nearest scroll ancestor of primaryParent, but only while that
 * node is attached. Otherwise pre-fling reports nothing consumed and post-fling goes to
 * secondaryParent. Both methods return whatever velocity the receiver reports, or zero if there is
 * none. nestedCoroutineScope hands out the scope from scopeFactory and throws when none is
 * available.
 */
package unnamed

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

/**
 * An instance of the nested scroll delegate. Can be attached to any scroll logic to participate in nested scrolling.
 */
class NestedScrollDelegate {
    var primaryParent: ScrollParent? = null
    var secondaryParent: ScrollParent? = null
    var nestedScope: CoroutineScope? = null
    /**
     * The default factory reads nestedScope at call time, so setting nestedScope later is picked
     * up. Replacing the factory bypasses nestedScope.
     */
    var scopeFactory: () -> CoroutineScope? = { nestedScope }

    suspend fun dispatchPreFling(available: Velocity): Velocity {
        val node = primaryParent
        // A missing or detached primary node yields Velocity.Zero, so no pre-fling velocity is
        // consumed.
        val parent = if (node != null && node.isAttached) NodeLookup.nearestAncestor(node) as ScrollParent? else null
        val consumed = parent?.dispatchPreFling(available) ?: Velocity.Zero

        return consumed
    }

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        val node = primaryParent
        val parent = if (node != null && node.isAttached) NodeLookup.nearestAncestor(node) as ScrollParent? else null
        // Without an attached ancestor the secondary parent receives the fling
        val result = if (parent == null) {
            secondaryParent?.dispatchPostFling(consumed, available) ?: Velocity.Zero
        } else {
            // The ancestor is looked up a second time here, so a node that detached between the
            // two checks yields Velocity.Zero.
            val current = primaryParent
            val attachedParent =
                if (current != null && current.isAttached) NodeLookup.nearestAncestor(current) as ScrollParent? else null
            attachedParent?.dispatchPostFling(consumed, available) ?: Velocity.Zero
        }
        return result
    }

    fun nestedCoroutineScope(): CoroutineScope {
        // The factory may return null before a scope is attached, which leads to the exception
        // below.
        val scope = scopeFactory()
        if (scope != null) return scope
        throw IllegalStateException(
            "in order to access nested coroutine scope you need to attach dispatcher to the " +
                "`Modifier.nestedScroll` first."
        )
    }
}
