// Replaces Compose runtime's ProduceStateScope (not served): the state that a produceState block fills, in its scope.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope
