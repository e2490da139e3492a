package unnamed

/** The subselections of a container that has no selection. */
object SelectionMaps {
    @JvmField
    val EMPTY = SelectionMap()
}
