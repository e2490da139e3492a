package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Names the composition in an effect's context: with it present, a launched effect
 * (ScopedJobLauncher) handles its coroutines' failures and notes this name on them.
 */
class ScopeMarker(@JvmField val name: String) : AbstractCoroutineContextElement(KEY) {
    companion object KEY : CoroutineContext.Key<ScopeMarker>

    override fun toString(): String = name
}
