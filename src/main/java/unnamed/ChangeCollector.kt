package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * An invalidation flow's collector of the tables' versions: hands collector the names of the
 * observed tables (tableIds, named by names) whose version changed since the versions in previous,
 * all of them the first time.
 */
class ChangeCollector(
    @JvmField val previous: AnyRef,
    @JvmField val collector: FlowCollector<Any?>?,
    @JvmField val names: Array<String>?,
    @JvmField val tableIds: IntArray?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val versions = value as IntArray
        val before = previous.element as IntArray?
        val changed = HashSet<String>()
        tableIds!!.forEachIndexed { index, id ->
            if (before == null || before[id] != versions[id]) changed.add(names!![index])
        }
        previous.element = versions
        if (changed.isNotEmpty()) collector!!.emit(changed)
    }
}
