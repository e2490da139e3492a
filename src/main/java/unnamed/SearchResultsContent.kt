package unnamed

/**
 * The found messages (content of the search's lazy list): ChatContentLambda's rows (variant 1:
 * the peer's name, the text and time; a tap loads the peer's profile in scope and hands onOpen
 * the chat with them). kind only tells the content apart.
 */
class SearchResultsContent(
    @JvmField val results: List<*>,
    @JvmField val client: ChatClient,
    @JvmField val scope: TaskScope,
    @JvmField val onOpen: Action1,
    @JvmField val kind: Int,
) : Action1 {
    override fun invoke(p1: Any?): Any? {
        (p1 as LazyListScope).items(results.size, null, null, ChatContentLambda(results, client, scope, SuspendFunction1 { onOpen.invoke(it) }, 1))
        return kotlin.Unit
    }
}
