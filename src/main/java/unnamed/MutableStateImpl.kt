package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class MutableStateImpl(
    value: Any
) : AbstractStateFlowBase<StateFlowSlot>(), Flow<Any?>, FusibleFlow<Any?>, MutableStateFlow<Any?>, CancellableFlow<Any?> {

    /**
     * Null is stored as the NULL marker, so the collector can use null to mean nothing has been
     * emitted yet.
     */
    private val _state = atomic(value) // T | NULL

    @JvmField
    var version = 0 // update sequence, odd while an update is in progress, guarded by lock

    override var value: Any?
        get() {
            val state = _state.value
            return if (state === NULL) null else state
        }
        set(value) { updateState(null, value ?: NULL) }

    /** Sets update when the value equals expect; a null expect sets it whatever the value. */
    fun compareAndSetValue(expect: Any?, update: Any?): Boolean = updateState(expect, update ?: NULL)

    override fun newSlot() = StateFlowSlot()

    override fun newSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            if (expectedState != null && oldState != expectedState) return false // CAS support
            // Equal values cause no notification. A change is detected with equals, not identity.
            if (oldState == newState) return true // Don't do anything if value is not changing
            _state.value = newState
            curSequence = version
            // Even version means no update is notifying. The first updater makes it odd and does
            // all the notifying itself, for example 4 becomes 5.
            if ((curSequence and 1) == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                version = curSequence
            } else {
                // update is already in process, notify it, and return
                version = curSequence + 2 // change to next odd value to tell it
                return true // updated
            }
            curSlots = slots
        }

        // Notify all slots, repeating while other updates arrive in the meantime
        while (true) {
            val slotArray = curSlots
            if (slotArray != null) {
                for (slot in slotArray) {
                    if (slot == null) continue
                    val slotState = slot.state
                    while (true) {
                        // Slot state is null when free, NONE when idle, PENDING when an update
                        // waits to be seen, or the collector's continuation while it is suspended.
                        val state = slotState.get() ?: break // slot is free
                        if (state === PENDING) break // already pending
                        if (state === NONE) {
                            if (slotState.compareAndSet(state, PENDING)) break
                        } else if (slotState.compareAndSet(state, NONE)) {
                            // wake up the suspended collector
                            @Suppress("UNCHECKED_CAST")
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                val oldSequence = version
                if (oldSequence == curSequence) { // nothing changed, we are done
                    version = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reiterate
                curSlots = slots
                curSequence = oldSequence
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = _state.value
                // always check for cancellation
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // Wait for a new value unless one is already pending; cancellation ends the loop and frees the slot
                if (slot.state.getAndSet(NONE)!! !== PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.state.compareAndSet(NONE, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            // This runs on cancellation too, so the slot is released when ensureActive or the
            // suspension throws.
            freeSlot(slot)
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // conflated or rendezvous requests need no extra buffer
        return if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            this
        } else {
            ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow)
        }
    }

    override suspend fun emit(value: Any?) {
        updateState(null, value ?: NULL)
    }
}
