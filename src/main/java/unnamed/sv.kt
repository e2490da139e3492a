package unnamed

/** SuspendTask 20's block on the connection: runs [action] with whether the state is inactive. */
class sv(
    @JvmField val inactive: Boolean,
    @JvmField val owner: lx2,
    continuation: Any?,
    @JvmField val action: oa1,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(connection: Any?): Any? = action.invoke(inactive)
}
