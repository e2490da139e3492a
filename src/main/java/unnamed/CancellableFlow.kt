package unnamed

import kotlinx.coroutines.flow.Flow

/** Marks a flow whose collect checks for cancellation itself. */
interface CancellableFlow<T> : Flow<T>
