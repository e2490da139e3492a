package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * Suspend lambdas run in a scope (the compiled form: the continuation comes with invoke). Kind 6
 * loads the loader's key again (each time the lifecycle starts); kind 10 tells the network
 * constraint's callback flow that its constraint is not met when no network callback came within
 * the controller's timeout; kind 18 sends the flow's values into the producer's channel; kind 20
 * waits for a deferred's value.
 */
class ScopedBlock(
    @JvmField val target: Any?,
    @JvmField val other: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : Block2 {
    constructor(target: Any?, continuation: Continuation<Any?>?, kind: Int) : this(target, null, continuation, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendCall(completion as Continuation<Any?>) { run() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Any? {
        when (kind) {
            6 -> {
                val loader = target as KeyedLoader
                compiledCall { loader.load(loader.key, it) }
            }
            10 -> {
                val controller = target as NetworkRequestController
                delay(controller.timeoutMs)
                WorkLogger.get().debug(ConstraintLogging.tag, "NetworkRequestConstraintController didn't receive " +
                    "neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after ${controller.timeoutMs} ms")
                (other as ProducerScope<Any?>).trySend(ConstraintsNotMet(7))
            }
            20 -> return (target as Deferred<Any?>).await()
            else -> (target as Flow<Any?>).collect(SendingCollector(other as ProducerChannel, 0))
        }
        return Unit
    }
}
