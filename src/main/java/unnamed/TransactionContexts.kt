package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers

/** Room's coroutine contexts of a database. */
object TransactionContexts {
    /**
     * The context that a database's work runs in (compiled form): inside one of its suspending
     * transactions (and inTransaction) the transaction's dispatcher, else the query dispatcher (IO).
     */
    @JvmStatic
    fun acquire(database: Database?, inTransaction: Boolean, continuation: Continuation<Any?>): Any? = suspendCall(continuation) {
        val transaction = coroutineContext[TransactionElement]
        if (inTransaction && transaction != null) transaction.transactionDispatcher else Dispatchers.IO
    }
}
