package unnamed

import androidx.room.TransactionScope
import kotlin.coroutines.Continuation

/** ConditionalLaunchCoroutine's transaction body: the action run on the transaction (caseIndex names the caller; completion is the compiled block's continuation, null when made). */
class GuardedAction(
    private val caseIndex: Int,
    private val completion: Continuation<Any?>?,
    private val action: (Any?) -> Unit,
) : suspend (TransactionScope<Any?>) -> Any? {
    override suspend fun invoke(scope: TransactionScope<Any?>): Any? = action(scope)
}
