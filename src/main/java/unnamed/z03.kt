package unnamed

/** The elements of set as a read-only Set (wrapIntoSet). */
class z03(private val set: k92) : AbstractSet<Any?>() {
    override val size: Int
        get() = set.size

    override fun contains(element: Any?): Boolean = set.contains(element)

    override fun iterator(): Iterator<Any?> = set.b.filterNotNull().iterator()
}
