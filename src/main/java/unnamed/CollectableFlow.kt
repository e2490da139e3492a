package unnamed

import kotlinx.coroutines.flow.Flow

/** kotlinx's Flow under the code's name. */
typealias CollectableFlow = Flow<Any?>
