package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A group's event collector (EventCollector) over the chat's states as Compose's MutableStates (CacheLoadJob 3). */
fun ConversationEventCollector(scope: CoroutineScope, client: ApiClient, group: Conversation, reply: MutableState<*>, messages: MutableState<*>,
        input: MutableState<*>, error: MutableState<*>) = EventCollector(scope, client, group, reply as Callback2, messages as Callback2, input as Callback2, error as Callback2)
