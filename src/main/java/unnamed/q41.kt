package unnamed

/** One-argument lambdas by kind, under their shrunk name. 17: `withFrameMillis {}`'s, which only waits for the frame. */
class q41(@JvmField val kind: Int) : oa1 {
    override fun invoke(p1: Any?): Any? = Unit
}
