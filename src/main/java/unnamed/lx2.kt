package unnamed

/** Room's database under its shrunk name, as SuspendTask's bodies 20 and 21 use it. */
interface lx2 {
    /** The first of two checks; the state counts as inactive when either is false. */
    fun q(): Boolean

    fun r(): Boolean

    /** useConnection: runs block with a connection (read-only or not) and returns its result. */
    suspend fun w(isReadOnly: Boolean, block: suspend (Any?) -> Any?): Any?
}
