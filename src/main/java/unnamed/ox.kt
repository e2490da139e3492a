package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** Listeners by kind. 1: each value goes into the producer scope of a callback flow. */
class ox(@JvmField val scope: ProducerScope<Any?>, @JvmField val kind: Int) : gd2 {
    override fun a(value: Any?) {
        scope.trySend(value)
    }
}
