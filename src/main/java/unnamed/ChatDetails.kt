package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The chats screen's chat-side composables. */
object ChatDetails {
    /**
     * The new-chat dialog: a username field and the people it finds (the contacts while it is
     * empty); picking one hands onPick the chat with them.
     */
    @JvmStatic
    fun showNewChatDialog(changed: Int, composer: DialogScope, client: ChatClient, onDismiss: CallActions, onPick: Action1) {
        composer.startReplaceGroup(-1447017120)
        val query = remembered(composer, "") as Callback2
        val people = remembered(composer, emptyList<UserAccount>()) as Callback2
        val typed = query.getValue() as String
        CallEndReporter.effect(composer, Block2 { _, completion ->
            @Suppress("UNCHECKED_CAST")
            suspend { people.setValue(findPeople(client, typed)) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
        }, typed)
        ButtonHost.alert(onDismiss, TwoArgFunction { _, _ -> null }, null, DismissButton(1, onDismiss), TwoArgFunction { c, _ ->
            TextViews.text("Новый чат", null, 0L, TextUnits.sp(20f), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c as DialogScope, 0, 0, Menus.TEXT_DEFAULTS)
            null
        }, TwoArgFunction { c, _ ->
            val inner = c as DialogScope
            ButtonHost.startNode(inner, ColumnPolicy(ButtonHost.TOP, ButtonHost.START), androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE))
            SearchBar.field(typed, Action1 { query.setValue(it) }, inner, 0)
            for (person in people.getValue() as List<*>) {
                val account = person as UserAccount
                Menus.item(account.name + if (account.username.isBlank()) "" else "  @" + account.username,
                    CallActions { onPick.invoke(ChatSelection(account.id, account.name, false)) }, true, inner)
            }
            inner.end(true)
            null
        }, null, 0L, 0L, 0L, 0L, null, composer, 0, 16276)
        composer.end(false)
    }

    /**
     * Above the chat list (no search typed): the missed-call count once (the server counts them
     * as seen then; a tap clears the row), the groups, each opening its chat, and a new chat.
     */
    @JvmStatic
    fun showChatList(changed: Int, composer: DialogScope, client: ChatClient, showNewChat: CallActions, onSelect: Action1) {
        composer.startReplaceGroup(-1447017121)
        val groups = remembered(composer, emptyList<GroupInfo>()) as Callback2
        val missed = remembered(composer, 0) as Callback2
        CallEndReporter.effect(composer, Block2 { _, completion ->
            @Suppress("UNCHECKED_CAST")
            suspend {
                val fetch = ChatApiFetch(client)
                try {
                    missed.setValue(withContext(Dispatchers.IO) { fetch.run(4) })
                    groups.setValue(withContext(Dispatchers.IO) { fetch.run(2) })
                } catch (e: ApiException) {
                }
            }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
        }, client)
        val count = missed.getValue() as Int
        if (count > 0) {
            Menus.item("Пропущенные звонки: $count", CallActions { missed.setValue(0) }, true, composer)
        }
        for (group in groups.getValue() as List<*>) {
            val info = group as GroupInfo
            Menus.item(info.title, CallActions { onSelect.invoke(ChatSelection(info.id, info.title, true)) }, true, composer)
        }
        Menus.item("Новый чат", showNewChat, true, composer)
        composer.end(false)
    }

    /**
     * The profile editor: the profile form (ContentLambda 1) over the stored name, username and
     * about; Сохранить saves them (EditConfirm: PUT profile) and then runs onDone, Отмена onClose.
     */
    @JvmStatic
    fun showProfileEditor(client: ChatClient, onClose: CallActions, onDone: CallActions, composer: DialogScope, changed: Int) {
        composer.startReplaceGroup(-1447017122)
        val prefs = PrefsAccess(composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context)
        var scope = composer.rememberedValue()
        if (scope === EmptyHolder.EMPTY) {
            scope = CallEndReporter.rememberScope(composer)
            composer.updateRememberedValue(scope)
        }
        val name = remembered(composer, prefs.prefs.getString("name", "") ?: "") as Callback2
        val username = remembered(composer, prefs.prefs.getString("username", "") ?: "") as Callback2
        val about = remembered(composer, prefs.prefs.getString("about", "") ?: "") as Callback2
        val saving = remembered(composer, false) as Callback2
        val error = remembered(composer, null) as Callback2
        val contact = remembered(composer, null) as Callback2
        val open = remembered(composer, true) as Callback2
        val typed = username.getValue() as String
        val valid = typed.isEmpty() || typed.matches(Regex("[a-zA-Z][a-zA-Z0-9_]{3,23}"))
        ButtonHost.alert(onClose, EditConfirm(scope as TaskScope, client, contact, prefs, onDone, valid, saving, error, name, username, about, error, open),
            null, DismissButton(1, onClose), Unit2.EDIT_DIALOG_TITLE, ContentLambda(valid, name, username, about, error), null, 0L, 0L, 0L, 0L, null,
            composer, 0, 16276)
        composer.end(false)
    }

    private fun remembered(composer: DialogScope, initial: Any?): Any {
        var slot = composer.rememberedValue()
        if (slot === EmptyHolder.EMPTY) {
            slot = StateFactory.mutableStateOf(initial)
            composer.updateRememberedValue(slot)
        }
        return slot
    }

    /** The contacts for a blank query, otherwise the users whose username starts with it (after a pause in typing). */
    private suspend fun findPeople(client: ChatClient, query: String): List<UserAccount> {
        if (query.isNotBlank()) delay(300)
        return try {
            withContext(Dispatchers.IO) {
                if (query.isBlank()) {
                    val found = client.request("search").getJSONArray("profiles")
                    (0 until found.length()).map { client.parseUser(found.getJSONObject(it)) }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    ChatApiCoroutine(5, client, query, 0).invoke(this) as List<UserAccount>
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }
}
