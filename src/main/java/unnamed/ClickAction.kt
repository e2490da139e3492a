package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap on a found row. A message's row (kind 0) loads the peer's profile in scope and hands
 * onAction the chat with them; an account's row (kind 4) hands onAction the account's chat, then
 * runs done.
 */
class ClickAction private constructor(
    @JvmField val peerId: String?, @JvmField val account: UserAccount?, @JvmField val scope: CoroutineScope?, @JvmField val client: ApiClient,
    @JvmField val done: CallActions?, @JvmField val onAction: SuspendFunction1, @JvmField val kind: Int,
) : CallActions {
    constructor(peerId: String?, scope: CoroutineScope, onAction: SuspendFunction1, client: ApiClient) : this(peerId, null, scope, client, null, onAction, 0)

    constructor(account: UserAccount, client: ApiClient, done: CallActions, onAction: SuspendFunction1, kind: Int) :
        this(null, account, null, client, done, onAction, kind)

    override fun invoke(): Any? {
        if (kind == 0) {
            val peer = peerId ?: return Unit
            scope!!.launch {
                try {
                    onAction.invoke(LinkEffect.chatOf(client.fetchUser(peer)))
                } catch (e: ApiException) {
                }
            }
        } else {
            onAction.invoke(LinkEffect.chatOf(account!!))
            done!!.invoke()
        }
        return Unit
    }
}
