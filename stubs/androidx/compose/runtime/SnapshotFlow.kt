// Replaces Compose runtime's snapshotFlow (not served): the build's FlowBuilders.observe over the states' read observers.
package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import unnamed.FlowBuilders

@Suppress("UNCHECKED_CAST")
fun <T> snapshotFlow(block: () -> T): Flow<T> = FlowBuilders.observe(block) as Flow<T>
