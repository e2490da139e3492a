package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** A controller's listener on its tracker: each state goes into [scope] as met or not met with the controller's reason. */
class np(@JvmField val controller: op, @JvmField val scope: ProducerScope<Any?>) {
    fun a(state: Any?) {
        scope.trySend(if (controller.e(state)) ne0(controller.d()) else me0.a)
    }
}
