package unnamed

/** Kind 3: what the suggester makes of the selection of a text that a context menu opens on. */
class SpanTextTask(private val delegate: TextActionHost, private val text: String, private val selection: Long, completion: Any?, kind: Int) :
    suspend () -> SelectionRange? {
    override suspend fun invoke(): SelectionRange? = delegate.suggest(text, selection)
}
