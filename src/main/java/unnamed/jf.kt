package unnamed

/** Blocks run in a context of their own, by kind: 11 adds the listener to the source, 12 removes it. */
class jf(
    @JvmField val source: t32,
    @JvmField val listener: gd2,
    continuation: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        if (kind == 11) source.a(listener) else source.b(listener)
        return Unit
    }
}
