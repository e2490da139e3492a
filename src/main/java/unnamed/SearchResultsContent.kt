package unnamed

import kotlinx.coroutines.launch

/**
 * The found messages (content of the search's lazy list): each one's text and time ("Вы" for the
 * own ones); a tap loads the peer's profile in scope and hands onOpen the chat with them.
 * kind only tells the content apart.
 */
class SearchResultsContent(
    @JvmField val results: List<*>,
    @JvmField val client: ChatClient,
    @JvmField val scope: TaskScope,
    @JvmField val onOpen: Action1,
    @JvmField val kind: Int,
) : Action1 {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as LazyListScope
        for (found in results) {
            val message = found as ChatMessage
            list.item(message.id, null, ThreeArgFunction { _, c, _ ->
                val composer = c as DialogScope
                val row = androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE).then(ClickableModifier(true, { open(message) }, null))
                    .then(PaddingModifier(16f, 8f, 16f, 8f))
                ButtonHost.startNode(composer, ColumnPolicy(ButtonHost.TOP, ButtonHost.START), row)
                TextViews.text(message.text, null, Theme.colors(composer).onSurface, TextUnits.sp(15f), null, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                    composer, 0, 0, Menus.TEXT_DEFAULTS and (4096 or 16384).inv())
                TextViews.text((if (message.isMine) "Вы · " else "") + message.time, null, Theme.colors(composer).secondaryText, TextUnits.sp(12f), null, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS)
                composer.end(true)
                null
            })
        }
        return kotlin.Unit
    }

    private fun open(message: ChatMessage) {
        val peerId = message.peerId ?: return
        scope.launch {
            try {
                onOpen.invoke(LinkEffect.chatOf(client.fetchUser(peerId)))
            } catch (e: ApiException) {
            }
        }
    }
}
