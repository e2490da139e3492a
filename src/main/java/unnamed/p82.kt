package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A mutable interaction source under its shrunk name: a are the interactions (presses, hovers,
 * focus) as a shared flow, a(interaction) emits one to its collectors.
 */
class p82 {
    @JvmField
    val a = MutableSharedFlow<Any?>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    suspend fun a(interaction: Any?) = a.emit(interaction)
}
