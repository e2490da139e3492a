package unnamed

import kotlinx.coroutines.CoroutineScope

/** ChatApiFetch's request of the kind (1: the chat list) as a block in SuspendCoroutineTasks' form. */
@Suppress("UNUSED_PARAMETER")
fun ClientTask(client: ApiClient, continuation: Any?, kind: Int): suspend (CoroutineScope) -> Any? = { ChatApiFetch(client).run(kind) }
