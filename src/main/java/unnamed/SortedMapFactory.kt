package unnamed

import java.util.Collections
import java.util.SortedMap
import java.util.TreeMap

object SortedMapFactory {
    /** An unmodifiable sorted copy of map. */
    @JvmStatic
    fun <K, V> copyOf(map: SortedMap<K, V>): SortedMap<K, V> = Collections.unmodifiableSortedMap(TreeMap(map))
}
