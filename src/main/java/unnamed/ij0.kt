package unnamed

/** Tap callbacks by kind, under their shrunk name. 1: a tap on the cursor handle shows the field's selection toolbar (target, il3). */
class ij0(@JvmField val target: Any?, @JvmField val kind: Int) : oa1 {
    override fun invoke(p1: Any?): Any? {
        (target as il3).showSelectionToolbar()
        return Unit
    }
}
