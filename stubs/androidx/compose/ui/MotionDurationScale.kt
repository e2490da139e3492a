// Replaces Compose UI's MotionDurationScale (not served): the context element that scales animation durations.
package androidx.compose.ui

import kotlin.coroutines.CoroutineContext

interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
