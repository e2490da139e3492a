package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/** kotlinx's Mutex under its shrunk name (DataInitializer's update lock). */
typealias ca2 = Mutex

/** lock in its compiled form: the caller's continuation passed, the value or COROUTINE_SUSPENDED returned. */
fun ca2.o(continuation: Continuation<Any?>): Any? = suspendCall(continuation) { lock() }

/** unlock under its shrunk name. */
fun ca2.j(owner: Any?) = unlock(owner)
