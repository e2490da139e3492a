package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * An IndexedLaunchCoroutine's collector: keeps the interactions that started (a hover's ug1) and
 * have not ended (its vg1), and sets target to whether any is under way.
 */
class fu(@JvmField val target: ib3, @JvmField val kind: Int) : FlowCollector<Any?> {
    private val started = ArrayList<Any>()

    override suspend fun emit(value: Any?) {
        when (value) {
            is ug1 -> started.add(value)
            is vg1 -> started.remove(value.a)
            else -> return
        }
        target.setValue(started.isNotEmpty())
    }
}
