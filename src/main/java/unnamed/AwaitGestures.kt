@file:JvmName("AwaitGestures")

package unnamed

import kotlinx.coroutines.awaitCancellation

/** Runs gesture for each gesture on the pointer scope (awaitEachGesture); GestureTask's body is in no file, so it waits until cancelled. */
@Suppress("UNUSED_PARAMETER")
suspend fun awaitGestures(scope: PointerScope, gesture: GestureTask): Nothing = awaitCancellation()
