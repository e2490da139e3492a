package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * One gesture of SuspendCoroutineTasks 18's tap detector (onPress, onDoubleTap, onLongPress, onTap
 * and the press scope). Nothing in the build runs 18 (its taps go through ti3.e), and the
 * gesture's body is in no file.
 */
class GestureTask(
    @JvmField val scope: CoroutineScope,
    @JvmField val onPress: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val onDoubleTap: (Any?) -> Any?,
    @JvmField val onLongPress: (Any?) -> Any?,
    @JvmField val onTap: (Any?) -> Any?,
    @JvmField val tracker: GestureTracker,
    continuation: Any?,
)
