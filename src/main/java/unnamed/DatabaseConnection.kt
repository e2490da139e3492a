package unnamed

import kotlin.coroutines.Continuation

/** A connection of Room's pool (suspend calls in their compiled form). */
interface DatabaseConnection {
    fun inTransaction(continuation: Continuation<Any?>): Any?

    fun withTransaction(mode: TransactionMode, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any?

    /** Runs one statement with its [args] bound. */
    fun execSQL(sql: String, args: Array<Any?>, continuation: Continuation<Any?>): Any?
}
