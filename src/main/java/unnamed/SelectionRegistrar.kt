package unnamed

/** A selection container's selectables by id and its subselections (a state holding a SelectionMap). */
interface SelectionRegistrar {
    val selectables: Map<Long, Any?>
    val subselections: Callback2
}
