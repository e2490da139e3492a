package unnamed

/** Suspend blocks by kind under their shrunk name. 19: runs the captured block (xp3) on the mutex owner. */
class o(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    continuation: Any?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = (second as xp3).invoke(first)
}
