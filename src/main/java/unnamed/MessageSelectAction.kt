package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A reaction picked in a message's menu (MessageBarContent): the menu closes, the message in
 * messages shows it at once, and the chat's actions channel gets the message and the reaction
 * for the server; picking the reaction that the message has takes it back ("").
 */
class MessageSelectAction(
    private val message: ChatMessage,
    private val menuState: p92<Any?>,
    private val scope: CoroutineScope,
    private val messages: p92<Any?>,
    private val chatMessage: ChatMessage,
    private val actions: c20<Any?>,
    private val selectResult: p92<Any?>,
    private val statusState: p92<Any?>,
) : oa1 {
    override fun invoke(reaction: Any?): Any? {
        menuState.setValue(null)
        val chosen = if (reaction == chatMessage.myReaction) "" else reaction as String
        messages.setValue((messages.value as List<*>).map {
            if (it is ChatMessage && it.id == chatMessage.id) it.copy(myReaction = chosen.ifEmpty { null }) else it
        })
        scope.launch { actions.send(KeyValuePair(chatMessage, chosen)) }
        return Unit
    }
}
