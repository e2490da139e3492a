// Replaces androidx.lifecycle's LiveData.asFlow (an AAR only): the values that the LiveData takes, observed on
// the main thread while the flow is collected.
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {
    val observer = Observer<T> { trySend(it) }
    observeForever(observer)
    awaitClose { removeObserver(observer) }
}.flowOn(Dispatchers.Main.immediate)
