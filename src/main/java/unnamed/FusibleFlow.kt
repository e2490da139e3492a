package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/** A flow that folds a buffer or context request into itself instead of adding a channel. */
interface FusibleFlow<T> : Flow<T> {
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T>
}
