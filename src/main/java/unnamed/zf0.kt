package unnamed

/**
 * One frame of the Recomposer (ft2): the invalidated compositions recompose, then their changes
 * apply. Movable content to insert, late changes and the modified states (the last taken from
 * applied snapshots, which this build does not have) stay empty here.
 */
class zf0(
    private val owner: ft2,
    private val modified: k92,
    private val composed: k92,
    private val toRecompose: MutableList<Any?>,
    toInsert: MutableList<Any?>,
    toLateApply: k92,
    private val toApply: MutableList<Any?>,
    private val toComplete: k92,
    modifiedView: Set<Any?>,
) : (Long) -> Any? {
    override fun invoke(frameTime: Long): Any? {
        synchronized(owner.b) {
            toRecompose.addAll(owner.i)
            owner.i.clear()
        }
        modified.b()
        composed.b()
        for (composition in toRecompose) {
            if ((composition as mc0).recompose()) {
                toApply.add(composition)
            }
            composed.add(composition)
        }
        toRecompose.clear()
        for (composition in toApply) {
            toComplete.add(composition!!)
            (composition as mc0).applyChanges()
        }
        toApply.clear()
        for (composition in z03(toComplete)) {
            (composition as mc0).g()
        }
        toComplete.b()
        composed.b()
        return Unit
    }
}
