package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/** The chats screen's search pieces. */
object SharedUtils2 {
    /**
     * The people found for a search, matched and ranked by Transliterator (name in Latin, Cyrillic
     * or Tajik spelling, username, phone digits): the own entries of list (the signed-in user),
     * opening the own profile, then the contacts and the users whose username starts with the
     * query (after a pause in typing), each opening the chat with them.
     */
    @JvmStatic
    fun peopleResults(context: Context, query: String, list: List<*>, client: ChatClient, onOpenChat: Action1, onProfile: CallActions,
                      composer: DialogScope, changed: Int) {
        composer.startReplaceGroup(1866004437)
        val found = ChatDetails.remembered(composer, null) as Callback2
        CallEndReporter.effect(composer, Block2 { _, completion ->
            @Suppress("UNCHECKED_CAST")
            suspendCall(completion as Continuation<Any?>) {
                found.setValue(ranked(query, (ChatDetails.findPeople(client, query) + ChatDetails.findPeople(client, "")).distinctBy { it.id }))
            }
        }, query)
        val own = ranked(query, list.filterIsInstance<UserAccount>())
        val people = (found.getValue() as List<*>?)?.map { it as UserAccount }?.filter { it.id != client.deviceId }
        // Each state (waiting, nobody, the list) has its own group, so switching replaces what shows.
        if (people == null && own.isEmpty()) {
            composer.startReplaceGroup(1)
            ProgressSpinner.spinner(androidx.compose.foundation.layout.d.j(ModifierBase.NONE, 26f), ChatUi.ACCENT_LIGHT, 2f, 0L, 0, 0f, composer, 438, 56)
        } else if (people != null && people.isEmpty() && own.isEmpty()) {
            composer.startReplaceGroup(2)
            TextViews.text("Никого не найдено", PaddingModifier(16f, 16f, 16f, 16f), Theme.colors(composer).secondaryText, 0L, null, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS)
        } else {
            composer.startReplaceGroup(3)
            ButtonHost.lazyList(null, null, androidx.compose.foundation.layout.a.d(7, 90f), false, null, null, null, false, null, Action1 { scope ->
                val items = scope as LazyListScope
                for (user in own + people.orEmpty()) {
                    items.item(user.id, null, ThreeArgFunction { _, c, _ ->
                        val onClick = if (user in own) onProfile else CallActions { onOpenChat.invoke(LinkEffect.chatOf(user)) }
                        ChatUi.chatRow(LinkEffect.chatOf(user), if (user.username.isBlank()) "" else "@" + user.username, "", 0, null, onClick,
                            c as DialogScope, 0, 0x18)
                        null
                    })
                }
                null
            }, composer, 384, 507)
        }
        composer.end(false)
        composer.end(false)
    }

    /** The users that the query matches (Transliterator.matchLevel), best match first. */
    private fun ranked(query: String, users: List<UserAccount>): List<UserAccount> =
        users.mapNotNull { user -> Transliterator.matchLevel(query, user.name, user.username, user.phone ?: "")?.let { it to user } }
            .sortedBy { it.first }.map { it.second }
}
