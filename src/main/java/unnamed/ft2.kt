package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * The Recomposer's state, guarded by b: the compositions invalidated for the next frame (i), the
 * movable content awaiting insertion (j) or removed (k, with what is nested in it: l, m, n), the
 * frame loop's continuation while it waits for work (q) and the compositions that failed.
 */
class ft2 {
    @JvmField val b = Any()
    @JvmField val i = ArrayList<mc0>()
    @JvmField val j = ArrayList<Any?>()
    @JvmField val k = j92()
    @JvmField val l = NestedContent()
    @JvmField val m = j92()
    @JvmField val n = j92()
    @JvmField var q: CancellableContinuation<Unit>? = null
    @JvmField val failed = ArrayList<mc0>()

    /** Work is waiting: a composition to recompose or content to insert. */
    fun y(): Boolean = synchronized(b) { i.isNotEmpty() || j.isNotEmpty() }

    /** The next frame has work (with no global snapshot there are no applied changes to record first). */
    fun F(): Boolean = y()

    /** A composition whose changes failed is composed no more. */
    fun G(composition: mc0) {
        failed.add(composition)
    }

    /** Movable content nested in removed content, by content (b) and by container (c). */
    class NestedContent {
        @JvmField val b = j92()
        @JvmField val c = j92()
    }
}
