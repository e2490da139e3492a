package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.asContextElement

/** Room's transaction element: marks a context as a suspending transaction's, run on transactionDispatcher. */
class TransactionElement(@JvmField val transactionDispatcher: ContinuationInterceptor) : AbstractCoroutineContextElement(TransactionElement) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}

/** kotlinx's ThreadLocalElement: threadLocal holds value on the threads that the context runs on. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ThreadLocalElement(value: Any?, threadLocal: ThreadLocal<*>): ThreadContextElement<Any?> =
    (threadLocal as ThreadLocal<Any?>).asContextElement(value)
