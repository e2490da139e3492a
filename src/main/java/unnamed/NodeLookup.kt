package unnamed

/** Finds nodes around a modifier node. */
object NodeLookup {
    @JvmStatic
    fun nearestAncestor(node: ScrollParent): Any? = node.ancestor
}
