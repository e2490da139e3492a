package unnamed

import androidx.compose.runtime.MutableFloatState

/** The animation duration scale of a window's compositions (FloatContextElement) under the name that SuspendCoroutineTasks 19 gives it. */
typealias ScaleTarget = FloatContextElement

/** The scale factor's state. */
val FloatContextElement.scale: MutableFloatState
    get() = value
