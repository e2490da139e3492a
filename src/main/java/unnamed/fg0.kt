package unnamed

/** A one-argument callback by kind under its shrunk name (SuspendTask 20's d): hands its argument to the captured function. */
class fg0(@JvmField val kind: Int, @JvmField val capture: Any?) : oa1 {
    override fun invoke(p1: Any?): Any? = (capture as oa1).invoke(p1)
}
