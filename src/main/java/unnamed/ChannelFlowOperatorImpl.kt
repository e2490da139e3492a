package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/** The upstream flow collected through a buffer channel in the given context. */
class ChannelFlowOperatorImpl<T>(
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<T> by flow.buffer(capacity, onBufferOverflow).flowOn(context)
