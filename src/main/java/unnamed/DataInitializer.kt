/*
 * Runs an update of a shared held value inside a critical section as a four-state machine stored
 * in an fn0 frame. State 0 saves its inputs into frame slots a to e and calls lock.o. State 1
 * reloads them and runs the block on holder.a. State 2 compares the block's result with holder.a
 * and, if it differs, passes it to callback.k, and state 3 stores it. Each suspension point
 * rewrites the frame slots that the next state reads back, and lock.j(null) runs once the body
 * returns or throws.
 */
package unnamed

class DataInitializer(
    @JvmField val lock: ca2,
    @JvmField val initState: bu2,
    @JvmField val holder: fu2,
    @JvmField val callback: vn0,
) {
    /**
     * Applies [block] to the held data under [lock]; a changed result is written through
     * [callback] before it is stored.
     */
    fun updateData(block: gc, continuation: nf0): Any? {
        var transform: cb1 = block
        val frame: fn0
        // A frame with the sign bit of V set is reused with that bit cleared; otherwise a new
        // frame is created.
        if (continuation is fn0 && (continuation.V and Int.MIN_VALUE) != 0) {
            continuation.V = continuation.V - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = fn0(this, continuation)
        }
        var result = frame.f
        val entry = frame.V
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val mutex: ca2
        val ref: fu2
        var initialized: bu2? = null
        var store: vn0? = null
        var updated: Any? = null
        when (entry) {
            0 -> {
                u12.J(result)
                frame.a = block
                mutex = lock
                frame.b = mutex
                initialized = initState
                frame.c = initialized
                ref = holder
                frame.d = ref
                store = callback
                frame.e = store
                frame.V = 1
                if (mutex.o(frame) === suspended) {
                    return suspended
                }
            }
            1 -> {
                store = frame.e
                ref = frame.d
                initialized = frame.c as bu2
                mutex = frame.b as ca2
                transform = frame.a as cb1
                u12.J(result)
            }
            2 -> {
                store = frame.c as vn0
                ref = frame.b as fu2
                mutex = frame.a as ca2
            }
            3 -> {
                updated = frame.c
                ref = frame.b as fu2
                mutex = frame.a as ca2
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The lock is released only on completion or failure, not on suspension
        val value = try {
            if (entry == 3) {
                u12.J(result)
                ref.a = updated
            } else {
                if (entry == 2) {
                    u12.J(result)
                } else {
                    // This check runs after the lock call, so the exception leaves through the
                    // catch that calls j(null).
                    if (initialized!!.a) {
                        throw IllegalStateException(
                            "InitializerApi.updateData should not be called after initialization is complete.",
                        )
                    }
                    val current = ref.a
                    frame.a = mutex
                    frame.b = ref
                    frame.c = store
                    // Slots d and e are not read by states 2 or 3, so they are cleared here.
                    frame.d = null
                    frame.e = null
                    frame.V = 2
                    result = transform.invoke(current, frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Comparison uses equals. If the block returns a value equal to the held one, for
                // example 5 for a held 5, callback.k is skipped and 5 is returned; a result of 6
                // goes through k before it is stored.
                if (result != ref.a) {
                    frame.a = mutex
                    frame.b = ref
                    frame.c = result
                    frame.V = 3
                    if (store!!.k(result, false, frame) === suspended) {
                        return suspended
                    }
                    ref.a = result
                }
            }
            ref.a
        } catch (e: Throwable) {
            mutex.j(null)
            throw e
        }
        mutex.j(null)
        return value
    }
}
