package unnamed

/** A selection container's subselections: each selectable's part of the selection, by its id. */
class SelectionMap {
    @JvmField
    val selections = HashMap<Long, Any?>()

    fun put(selection: Any?, selectableId: Long) {
        selections[selectableId] = selection
    }
}
