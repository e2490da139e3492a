package unnamed

/** A client request by id in SuspendCoroutineTasks' form (client, id, continuation, kind): ChatApiCoroutine's kind (3 online, 5 people). */
@Suppress("UNUSED_PARAMETER")
fun ClientQueryTask(client: ApiClient, id: String, continuation: Any?, kind: Int) = ChatApiCoroutine(kind, client, id, 0)
