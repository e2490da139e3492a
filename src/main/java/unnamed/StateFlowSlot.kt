package unnamed

import java.util.concurrent.atomic.AtomicReference

/** One collector's slot: null when free, NONE when idle, PENDING or the suspended collector. */
class StateFlowSlot {
    @JvmField
    val state = AtomicReference<Any?>(null)
}
