package unnamed

/** Suspend blocks on a connection by kind under their shrunk name; 1 runs the one-argument action on the connection. */
class pm0(
    @JvmField val owner: Any?,
    continuation: Any?,
    @JvmField val action: oa1,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(connection: Any?): Any? = action.invoke(connection)
}
