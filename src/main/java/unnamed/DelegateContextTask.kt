package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 28: runs a suggester's task, in the context that withContext gives it. */
class DelegateContextTask(private val delegate: TextActionHost, private val task: suspend () -> Any?, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = task()
}
