package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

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
            suspendCall(completion as Continuation<Any?>) { people.setValue(findPeople(client, typed)) }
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
     * as seen then; a tap clears the row), the groups, each opening its chat, a new chat and a new group.
     */
    @JvmStatic
    fun showChatList(changed: Int, composer: DialogScope, client: ChatClient, showNewChat: CallActions, onSelect: Action1) {
        composer.startReplaceGroup(-1447017121)
        val groups = remembered(composer, emptyList<GroupInfo>()) as Callback2
        val missed = remembered(composer, 0) as Callback2
        CallEndReporter.effect(composer, Block2 { _, completion ->
            @Suppress("UNCHECKED_CAST")
            suspendCall(completion as Continuation<Any?>) {
                val fetch = ChatApiFetch(client)
                try {
                    missed.setValue(withContext(Dispatchers.IO) { fetch.run(4) })
                } catch (e: ApiException) {
                }
                // The groups again every 3 s, as the chat list: a group that another member added me to shows.
                while (true) {
                    try {
                        groups.setValue(withContext(Dispatchers.IO) { fetch.run(2) })
                    } catch (e: ApiException) {
                    }
                    delay(3000)
                }
            }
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
        val creating = remembered(composer, false) as Callback2
        Menus.item("Новая группа", CallActions { creating.setValue(true) }, true, composer)
        composer.startReplaceGroup(if (creating.getValue() == true) 21 else 22)
        if (creating.getValue() == true) showNewGroupDialog(composer, client, CallActions { creating.setValue(false) }, onSelect)
        composer.end(false)
        composer.end(false)
    }

    /**
     * Новая группа: its Название and Описание (DialogStrings 28, 11, 12); Создать creates it (POST
     * groups, SuspendCoroutineTasks 9) and opens it.
     */
    private fun showNewGroupDialog(composer: DialogScope, client: ChatClient, onDismiss: CallActions, onPick: Action1) {
        val name = remembered(composer, "") as Callback2
        val description = remembered(composer, "") as Callback2
        val busy = remembered(composer, false) as Callback2
        val error = remembered(composer, null) as Callback2
        var scope = composer.rememberedValue()
        if (scope === EmptyHolder.EMPTY) {
            scope = CallEndReporter.rememberScope(composer)
            composer.updateRememberedValue(scope)
        }
        val create = CallActions {
            if (busy.getValue() != true) {
                busy.setValue(true)
                val created = { group: Any? -> onDismiss.invoke(); onPick.invoke(ChatSelection((group as GroupInfo).id, group.title, true)) }
                (scope as TaskScope).launch {
                    SuspendCoroutineTasks(client, created, name as MutableState<*>, description as MutableState<*>, error as MutableState<*>, busy as MutableState<*>, 9)
                        .invoke(this)
                }
            }
        }
        ButtonHost.alert(onDismiss, TwoArgFunction { c, _ -> Buttons.textButton(create, "Создать", c as DialogScope); null }, null, DismissButton(1, onDismiss),
            TwoArgFunction(DialogStrings(28)::invoke), TwoArgFunction { c, _ ->
                val inner = c as DialogScope
                ButtonHost.startNode(inner, ColumnPolicy(ButtonHost.TOP, ButtonHost.START), null)
                for ((state, label) in listOf(name to 11, description to 12)) {
                    TextFieldLayout.textField(state.getValue() as String, StateWriter(state, 7), null, false, null, TwoArgFunction(DialogStrings(label)::invoke),
                        null, null, false, null, null, null, false, 0, 3, null, null, inner, 1572864, 805306368, 7864252)
                }
                (error.getValue() as String?)?.let { b7.label(it, Theme.colors(inner).error, inner) }
                inner.end(true)
                null
            }, null, 0L, 0L, 0L, 0L, null, composer, 0, 16276)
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

    /**
     * The open chat: a bar with the back action (onClose, also the system back) and the chat's
     * title, its messages (a group's loaded through the client, again every 3 s; a direct chat's
     * from its cache, kept in step with the server and marked read, its sent ones through its queue;
     * a shared location's bubble opens its map), a field whose text the send button sends
     * and adds to them, and Геопозиция (locationButton), Позвонить (callButton) and Голосовое (voiceButton) in a direct chat;
     * the chat's call shows over it (callPanel). The Saved chat ("saved") keeps its notes on the
     * device (PrefsAccess) instead.
     */
    @JvmStatic
    @JvmOverloads
    fun showChat(client: ChatClient, selection: ChatSelection, onClose: CallActions, composer: DialogScope, changed: Int,
            incoming: IncomingCall? = null, onCallHandled: CallActions = CallActions { Unit }, wallpaper: String = "", onWallpaper: Action1? = null) {
        composer.startReplaceGroup(-1447017122)
        // The chat's call: shown call, media, media ready, queued signals, then the call screen's
        // error, busy, muted, video, media ready time and spare states (CallIncomingHandler's order).
        val calls = List(10) { remembered(composer, if (it == 2 || it == 5 || it == 6 || it == 7) false else if (it == 3) emptyList<Any>() else null) as p92<Any?> }
        // An outgoing call's start (CallStarter): the peer, the call screen's subtitle, title and status, three spare states, the start under way
        // and why a start failed (shown with the chat's error, which the chat's sync clears).
        val starts = List(9) { remembered(composer, null) as MutableState<Any?> }
        val messages = remembered(composer, emptyList<Any>()) as Callback2
        val draft = remembered(composer, "") as Callback2
        val error = remembered(composer, "") as Callback2
        // A bubble's attachment shown in the viewer (AttachmentUtils.AttachmentItem) until it is closed.
        val opened = remembered(composer, null) as Callback2
        val scroll = ButtonHost.rememberScrollState(composer)
        // The message menu's states: the field's reply or edit target and whether it is an edit,
        // the message whose delete waits for its dialog, the message that a jump marks, and the
        // reactions picked, for the server (MessageBarContent, MessageOpenAction).
        val target = remembered(composer, null) as p92<Any?>
        val editing = remembered(composer, false) as p92<Any?>
        val deleting = remembered(composer, null) as p92<Any?>
        val marked = remembered(composer, null) as p92<Any?>
        val cursor = remembered(composer, 0) as p92<Any?>
        val navigator = remembered(composer, Navigator(scroll)) as Callback2
        val sinkSlot = remembered(composer, c20<Any?>()) as Callback2
        // A direct chat's peer online (CacheLoadJob 0's poll and the websocket's presence) and when that was set.
        val online = remembered(composer, false) as MutableState<Boolean>
        val seen = (remembered(composer, LongState(0L)) as p92<Any?>).value as LongState
        val actions = remembered(composer, c20<Any?>(kotlinx.coroutines.channels.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED))) as Callback2
        // A direct chat's queue (CallRepository.followChat): its queued messages, those being sent and those the server
        // refused; then its sync's failure.
        val pending = remembered(composer, emptyList<QueuedMessage>()) as MutableState<List<QueuedMessage>>
        val sending = remembered(composer, emptySet<String>()) as MutableState<Set<String>>
        val refused = remembered(composer, emptySet<String>()) as MutableState<Set<String>>
        val syncError = remembered(composer, null) as MutableState<String?>
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === EmptyHolder.EMPTY) {
            scopeSlot = CallEndReporter.rememberScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as TaskScope
        val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext) as android.content.Context
        // The shown call's watch and heartbeat (CallStateMonitor); why it ended a call shows with the chat's error (starts[8]).
        val monitor = CallStateMonitor(calls[0] as p92<CallPresentation?>, context, scope, CallActions { Unit }, calls[1], calls[2], calls[3], client, starts[8] as p92<Any?>)
        val notes = PrefsAccess(context)
        val media = remembered(composer, ChatMediaManager(context, client)) as Callback2
        val player = remembered(composer, AudioPlayerController(context, client)) as Callback2
        // A group's GroupInfo, its pinned message and the message tapped for its menu.
        val group = remembered(composer, null) as Callback2
        val pinned = remembered(composer, null) as Callback2
        val tapped = remembered(composer, null) as Callback2
        CallEndReporter.effect(composer, Block2 { _, completion ->
            @Suppress("UNCHECKED_CAST")
            suspendCall(completion as Continuation<Any?>) {
                coroutineScope {
                    // A direct chat follows its websocket; an event there reloads the messages at once.
                    val sink = sinkSlot.getValue() as c20<Any?>
                    launch {
                        for (request in actions.getValue() as c20<Any?>) {
                            val (message, reaction) = request as KeyValuePair<*, *>
                            try {
                                client.setReaction((message as ChatMessage).id, reaction as String)
                            } catch (e: ApiException) {
                                error.setValue(e.message ?: "")
                            }
                        }
                    }
                    if (!selection.group && selection.chatId != "saved") {
                        launch { followSocket(client, selection, context, this, messages, sink, calls, online, monitor) }
                        launch {
                            CacheLoadJob(client, Contact(selection.chatId, selection.title, "", "", true, "", null, null), StateFactory.mutableStateOf(false) as MutableState<Boolean>,
                                online, seen).run(this)
                        }
                        // The cache shows at once; the sync and the queue take it on (CallRepository.followChat).
                        CallRepository(context, client.deviceId).followChat(client, CallParams(selection.chatId, selection.title, "", 0L, "", "", ""), sink,
                            messages as MutableState<List<ChatMessage>>, pending, sending, refused, media.getValue() as ChatMediaManager, syncError)
                    }
                    if (selection.group) launch { followGroup(client, this, group, target, messages, draft, error) }
                    // A load's failure shows until a load succeeds; other failures (a send, a call) stay.
                    var failed = false
                    while (true) {
                        try {
                            messages.setValue(loadMessages(client, selection, notes))
                            if (failed) error.setValue("")
                            failed = false
                            if (selection.group) readGroup(client, selection, messages, group, pinned)
                        } catch (e: ApiException) {
                            error.setValue(e.message ?: "")
                            failed = true
                        }
                        withTimeoutOrNull(3000) { sink.receive() }
                    }
                }
            }
        }, selection.chatId)
        // An incoming call handed to this chat (its caller's): shown, and accepted, declined or ended as its intent says.
        CallEndReporter.launchedEffect(composer, CallIncomingHandler(incoming, CallParams(selection.chatId, selection.title, "", 0L, "", "", ""),
            onCallHandled, calls[0], context, scope, calls[1], calls[2], calls[3], client, CallRepository(context, client.deviceId),
            calls[4], calls[5], calls[6], calls[7], CallTimer(), calls[8], calls[9], null), incoming)
        // The caller's call, once the peer's accept has made it connecting (CONNECTING in CallFlags), sets up its media and sends the offer.
        val placed = (calls[0].value as CallPresentation?)?.takeIf { !it.incoming && it.state != "ringing" }
        CallEndReporter.effect(composer, Block2 { _, completion ->
            @Suppress("UNCHECKED_CAST")
            suspendCall(completion as Continuation<Any?>) {
                if (placed?.state == "connecting") {
                    CallSetupCoroutine(placed, context, client, scope, false, calls[0] as p92<CallPresentation?>, calls[2] as p92<Boolean>, calls[4] as p92<String?>,
                        calls[5] as p92<Boolean>, calls[1] as p92<WebRtcCall?>, calls[3] as p92<List<KeyValuePair<String, JSONObject>>>, calls[6] as p92<Boolean>,
                        calls[7] as p92<Boolean>, CallTimer(), calls[8]).run()
                }
            }
        }, placed?.callId)
        Buttons.backHandler(true, onClose, composer, 0, 0)
        // While the chat holds a call (not minimized), its call screen takes the chat's place.
        val shown = calls[0].value as CallPresentation?
        // Each state that the shown call takes starts its watch again: one left ringing or connecting is ended.
        CallEndReporter.effect(composer, Block2 { _, completion ->
            @Suppress("UNCHECKED_CAST")
            suspendCall(completion as Continuation<Any?>) { monitor.watchConnection() }
        }, shown)
        val minimized = remembered(composer, false) as Callback2
        // The shown call's length from its connection (SalomActions.runTimer); a new call counts from its own.
        val connectedAt = (remembered(composer, LongState(0L)) as p92<Any?>).value as LongState
        val duration = remembered(composer, "") as MutableState<String>
        CallEndReporter.effect(composer, Block2 { _, completion ->
            @Suppress("UNCHECKED_CAST")
            suspendCall(completion as Continuation<Any?>) {
                if (shown == null) connectedAt.longValue = 0L
                SalomActions().runTimer(shown, connectedAt, minimized as MutableState<Boolean>, duration)
            }
        }, shown)
        composer.startReplaceGroup(if (shown != null && minimized.getValue() != true) 7 else 8)
        if (shown != null && minimized.getValue() != true) {
            callPanel(client, shown, calls, starts, context, scope, minimized, duration.value, composer)
            composer.end(false)
            composer.end(false)
            return
        }
        val palette = Theme.colors(composer)
        ButtonHost.startNode(composer, ColumnPolicy(ButtonHost.TOP, ButtonHost.START),
            androidx.compose.foundation.layout.d.c.then(if (wallpaper.isEmpty()) BackgroundModifier(palette.background, ComposableLambdas.RECTANGLE) else EmptyModifier.INSTANCE))
        ButtonHost.startNode(composer, RowPolicy(EdgeArrangement(3), ButtonHost.CENTER_VERTICALLY),
            androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE).then(BackgroundModifier(palette.surface, ComposableLambdas.RECTANGLE))
                .then(PaddingModifier(4f, 8f, 16f, 8f)))
        Buttons.textButton(onClose, "Назад", composer)
        TextViews.text(selection.title, androidx.compose.foundation.layout.LayoutWeightElement(1f, true).then(PaddingModifier(8f, 0f, 0f, 0f)), palette.onSurface, TextUnits.sp(18f), null, TextStyles.SEMI_BOLD, null, 0L, null, 0L, 2,
            false, 1, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS and (64 or 4096 or 16384).inv())
        composer.startReplaceGroup(if (online.value) 23 else 24)
        if (online.value) TextViews.text("в сети", PaddingModifier(0f, 0f, 8f, 0f), palette.secondaryText, TextUnits.sp(13f), null, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 0, Menus.TEXT_DEFAULTS)
        composer.end(false)
        composer.startReplaceGroup(if (selection.group) 13 else 14)
        if (selection.group) groupParts(client, scope, group, pinned, tapped, composer)
        composer.end(false)
        composer.startReplaceGroup(if (!selection.group && selection.chatId != "saved") 17 else 18)
        if (!selection.group && selection.chatId != "saved") chatMenu(client, selection, context, scope, messages, error, sinkSlot.getValue() as c20<Any?>, player, onWallpaper,
            composer)
        composer.end(false)
        composer.end(true)
        val now = System.currentTimeMillis() / 1000L
        val jump = MessageOpenAction(scope, messages, error, navigator.getValue() as Navigator, marked)
        val count = (messages.getValue() as List<*>).size
        // A list of another length is shown from its end, once it is composed (so it is measured with its new items).
        CallEndReporter.effect(composer, Block2 { _, completion ->
            suspendCall(completion as Continuation<Any?>) { scroll.minValueState.setIntValue(Int.MAX_VALUE) }
        }, count)
        ButtonHost.lazyList(androidx.compose.foundation.layout.LayoutWeightElement(1f, true).then(navigator.getValue() as Navigator), scroll, null, false, null, null, null, true, null, Action1 { items ->
            // The queued messages follow the chat's own, marked queued, being sent (pending) or refused (failed).
            ((messages.getValue() as List<*>) + pending.value.map { it.message(if (it.clientId in sending.value) "pending" else if (it.clientId in refused.value) "failed" else "queued") })
                .forEachIndexed { index, item ->
                val shareId = (item as? ChatMessage)?.locationId
                // A shared location's bubble opens it on a map (SalomActions.openMap), else an attachment the viewer shows opens there.
                val openMap = shareId?.let {
                    CallActions { scope.launch { SalomActions().openMap(client, it, context, error as androidx.compose.runtime.MutableState<String?>) } }
                }
                val attachment = (item as? ChatMessage)?.attachment?.takeIf { AttachmentUtils.detectAttachmentKind(it) != null }
                (items as LazyListScope).item(index, null, ThreeArgFunction { _, c, _ ->
                    // A message is the first commit's bubble (MessageUiKt), 78% of the screen wide; a Saved note the written row.
                    // A tap on it offers the reactions, a long press the message menu (StateUpdateLambda 0 and 1), its reply quote jumps to the original.
                    if (item is ChatMessage) {
                        val menu = remembered(c as DialogScope, null) as p92<Any?>
                        val mark = if (marked.value == count - 1 - index) BackgroundModifier(palette.primaryContainer, ComposableLambdas.RECTANGLE) else EmptyModifier.INSTANCE
                        ButtonHost.startNode(c, ColumnPolicy(ButtonHost.TOP, ButtonHost.START), mark.then(PaddingModifier(12f, 0f, 12f, 0f)))
                        if (selection.group) MessageUiKt.messageBubble(item, context.resources.configuration.screenWidthDp * 0.78f, media.getValue() as ChatMediaManager,
                            player.getValue() as AudioPlayerController, false, CallActions { tapped.setValue(item) },
                            openMap?.let { open -> { _: Any? -> open.invoke() } }, selection.title, null, null,
                            { file: Any? -> if (attachment != null) opened.setValue(file) }, null, c, 0, 0, 0x100 or 0x200 or 0x800)
                        else MessageUiKt.messageBubble(item, context.resources.configuration.screenWidthDp * 0.78f, media.getValue() as ChatMediaManager,
                            player.getValue() as AudioPlayerController, false, StateUpdateLambda(menu, 1), openMap?.let { open -> { _: Any? -> open.invoke() } },
                            selection.title, { id: Any? -> jump.invoke(id) }, StateUpdateLambda(menu, 0), { file: Any? -> if (attachment != null) opened.setValue(file) },
                            MessageBarContent(item, !selection.group, messages as p92<*>, scope, item, error as p92<*>, actions.getValue() as c20<*>, editing, target, context,
                                media.getValue() as ChatMediaManager, draft as p92<*>, menu, error as p92<*>, draft as p92<*>, cursor, deleting), c, 0, 0, 0)
                        c.end(true)
                    } else {
                        bubble(item as SavedEntry, now, c as DialogScope)
                    }
                    null
                })
            }
            null
        }, composer, 0, 4 or 16 or 32)
        val failure = listOf(error.getValue() as String?, starts[8].value as String?, syncError.value).firstOrNull { !it.isNullOrEmpty() }.orEmpty()
        composer.startReplaceGroup(if (failure.isEmpty()) 1 else 2)
        if (failure.isNotEmpty()) {
            TextViews.text(failure, PaddingModifier(16f, 4f, 16f, 0f), palette.error, TextUnits.sp(13f), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, Menus.TEXT_DEFAULTS)
        }
        composer.end(false)
        val shownAttachment = opened.getValue() as Attachment?
        composer.startReplaceGroup(if (shownAttachment == null) 9 else 10)
        if (shownAttachment != null) {
            AttachmentUtils.AttachmentItem(shownAttachment, media.getValue() as ChatMediaManager, CallActions { opened.setValue(null) }, composer, 0)
        }
        composer.end(false)
        val text = draft.getValue() as String
        // A direct chat's buttons have their own row above the field, so that a phone-wide window leaves the field its width.
        val direct = !selection.group && selection.chatId != "saved"
        composer.startReplaceGroup(if (direct) 5 else 6)
        if (direct) {
            ButtonHost.startNode(composer, RowPolicy(EdgeArrangement(3), ButtonHost.CENTER_VERTICALLY), PaddingModifier(4f, 0f, 4f, 0f))
            attachButton(client, selection, context, scope, messages, error, composer)
            callButton(client, selection, context, scope, calls, starts, minimized, error, composer)
            voiceButton(client, selection, notes, context, scope, error, player.getValue() as AudioPlayerController, calls[0], onClose, composer)
            composer.end(true)
        }
        composer.end(false)
        // The menu's Ответить or Редактировать target over the field, with its Отмена.
        val quoted = target.value as ChatMessage?
        composer.startReplaceGroup(if (quoted != null) 13 else 14)
        if (quoted != null) {
            ButtonHost.startNode(composer, RowPolicy(EdgeArrangement(3), ButtonHost.CENTER_VERTICALLY), PaddingModifier(16f, 4f, 8f, 0f))
            TextViews.text((if (editing.value == true) "Редактирование: " else "Ответ: ") + quoted.text, androidx.compose.foundation.layout.LayoutWeightElement(1f, true),
                palette.secondaryText, TextUnits.sp(13f), null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS and (64 or 4096 or 16384).inv())
            Buttons.textButton(CallActions { target.setValue(null); editing.setValue(false); draft.setValue("") }, "Отмена", composer)
            composer.end(true)
        }
        composer.end(false)
        deleteDialog(client, deleting, messages, error, scope, composer)
        ButtonHost.startNode(composer, RowPolicy(EdgeArrangement(3), ButtonHost.CENTER_VERTICALLY),
            androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE).then(PaddingModifier(12f, 6f, 8f, 6f)))
        val field = androidx.compose.foundation.layout.LayoutWeightElement(1f, true).then(BackgroundModifier(palette.surfaceContainerHigh, RoundedShape(20f, 0)))
            .then(PaddingModifier(14f, 10f, 14f, 10f)).then(TextFieldElement(text, { draft.setValue(it); null }, true))
        ButtonHost.startNode(composer, TextPolicy(text.ifEmpty { "Сообщение" }, ColorValues.toArgb(if (text.isEmpty()) palette.onSurfaceVariant else palette.onSurface),
            TextUnits.sp(16f), android.graphics.Typeface.DEFAULT, 5, 0L, 1, true, 5), field)
        composer.end(true)
        Buttons.textButton(CallActions {
            if (text.isNotBlank()) {
                scope.launch {
                    try {
                        val replyTo = target.value as ChatMessage?
                        // A group's message goes through CacheLoadJob 4, which keeps the text and shows the error when the send fails.
                        val info = group.getValue() as GroupInfo?
                        if (selection.group && editing.value != true) {
                            if (info != null) CacheLoadJob(client, info, text.trim(), "text", target as MutableState<ChatMessage?>, messages as MutableState<List<ChatMessage>>,
                                draft as MutableState<String>, error as MutableState<String?>).run(this)
                            return@launch
                        }
                        if (replyTo != null && editing.value == true) {
                            val edited = client.editMessage(replyTo.id, text.trim())
                            messages.setValue((messages.getValue() as List<*>).map { if (it is ChatMessage && it.id == edited.id) edited else it })
                        } else if (direct) {
                            val repository = CallRepository(context, client.deviceId)
                            repository.send(CacheLoadJob(null, java.util.UUID.randomUUID().toString(), Contact(selection.chatId, selection.title, "", "", true, "",
                                null, null), text.trim(), replyTo, media.getValue() as ChatMediaManager, repository.store), pending)
                        } else {
                            val sent = saveNote(notes, text.trim())
                            if ((messages.getValue() as List<*>).none { it is ChatMessage && sent is ChatMessage && it.id == sent.id }) {
                                messages.setValue(messages.getValue() as List<Any> + sent)
                            }
                        }
                        target.setValue(null)
                        editing.setValue(false)
                        draft.setValue("")
                        error.setValue("")
                    } catch (e: ApiException) {
                        error.setValue(e.message ?: "")
                    }
                }
            }
        }, "Отправить", composer)
        composer.end(true)
        composer.end(true)
        composer.end(false)
        composer.end(false)
    }

    /**
     * Голосовое: records a voice note (Registry, into ChatMediaManager.createVoiceRecording's file,
     * started by RecorderStartTask for this start's session while the chat is started) while
     * VoiceRecordingLoop counts its time and levels; Стоп (or the 300 s cap) ends it and the loop
     * sends it (SaveVoiceTask). The other states are the loop's, which the save leaves alone.
     * Кружок: a video note (VideoNoteRecorder, with the camera and microphone permissions; on a
     * device without a front camera it starts the voice note instead) until Стоп ends its
     * RecordingSession, which VideoCircleSaver then sends.
     */
    @Suppress("UNCHECKED_CAST")
    private fun voiceButton(client: ChatClient, selection: ChatSelection, notes: PrefsAccess, context: Context, scope: TaskScope, error: Callback2,
            player: AudioPlayerController, call: p92<Any?>, onClose: CallActions, composer: DialogScope) {
        val recorder = remembered(composer, null) as p92<Any?>
        val recording = remembered(composer, false) as MutableState<Boolean>
        val elapsed = (remembered(composer, LongState(0L)) as p92<Any?>).value as LongState
        val bars = remembered(composer, emptyList<Int>()) as MutableState<List<Int>>
        val sendGate = remembered(composer, false) as MutableState<Boolean>
        val reply = remembered(composer, null) as MutableState<ChatMessage?>
        val spare = List(9) { remembered(composer, null) as MutableState<Any?> }
        val starting = remembered(composer, false) as MutableState<Boolean>
        val session = (remembered(composer, Scheduler(0)) as p92<Any?>).value as Scheduler
        val lifecycle = (composer.consume(Lifecycles.LOCAL_OWNER) as LifecycleHolder).lifecycle()
        // When the chat stops (its lifecycle below STARTED) a recording is dropped and the player stopped (LifecycleCleaner on ON_STOP).
        val stopped = !lifecycle.isAtLeast(LifecycleRef.STARTED)
        CallEndReporter.effect(composer, Block2 { _, completion ->
            suspendCall(completion as Continuation<Any?>) {
                if (stopped) {
                    LifecycleCleaner(player, recorder, recorder.value as Registry?, recording as Callback2, sendGate as Callback2, session, elapsed,
                        bars as Callback2).handle(null, Event.ON_STOP)
                }
            }
        }, stopped)
        // The system back while a note is recorded drops the recording instead of closing the chat (ScreenActionLambda).
        Buttons.backHandler(true, ScreenActionLambda(onClose, recording as Callback2, sendGate as Callback2, recorder, recorder.value as Registry?, session, elapsed,
            bars as Callback2), composer, 0, 0)
        val label = if (recording.value) "Стоп " + elapsed.longValue / 1000L + " с" else "Голосовое"
        val start = UiCallback {
            if (recording.value) {
                (recorder.value as Registry).stopped = true
            } else if (!sendGate.value && !starting.value) {
                try {
                    val (attachment, file) = ChatMediaManager(context, client).createVoiceRecording()
                    val started = Registry(context, attachment, file)
                    recorder.value = started
                    starting.value = true
                    session.setIntValue(session.g() + 1)
                    val sessionId = session.g()
                    scope.launch {
                        RecorderStartTask(started, sessionId, lifecycle, session, recording as p92<Boolean>, elapsed, bars as p92<List<Any?>>, error as p92<String>,
                            starting as p92<Boolean>).run()
                        if (recording.value) VoiceRecordingLoop(started, recording, elapsed, bars, scope, sendGate, reply, false, ChatMediaManager(context, client), notes, selection,
                            CallRepository(context, client.deviceId), spare[0], spare[1], spare[2], client, spare[3], spare[4], client, spare[5], spare[6],
                            error as MutableState<Any?>, spare[7], LongState(0L), spare[8]).invokeSuspend()
                        // The recorder is done once its loop has handed the note on (or it did not start): the chat's back closes it again.
                        if (recorder.value === started) recorder.value = null
                    }
                } catch (e: Exception) {
                    error.setValue("Не удалось начать запись")
                }
            }
        }
        Buttons.textButton(start, label, composer)
        val note = remembered(composer, null) as MutableStateValue
        val permissions = UiHelpers.rememberLauncher(PickerContract(5, false), Action1 { null }, composer, 0)
        Buttons.textButton(CallActions {
            if (note.value != null) {
                (note.value as RecordingSession).stop()
            } else try {
                val camera = StateFactory.mutableStateOf(context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FRONT))
                VideoNoteRecorder(camera, false, permissions, player, recorder.value as Registry? ?: Registry(context, null, null), null, ChatMediaManager(context, client),
                    context, call as MutableValue, error as MutableValue, note, scope, sendGate as MutableValue, reply as MutableValue, true, notes, selection,
                    CallRepository(context, client.deviceId), spare[0] as MutableValue, spare[1] as MutableValue, client, spare[2] as MutableValue,
                    spare[3] as MutableValue, client, spare[4] as MutableValue, spare[5] as MutableValue, error as MutableValue, spare[6] as MutableValue,
                    LongState(0L), spare[7] as MutableValue, bars as MutableValue, StateFactory.mutableStateOf(start)).invoke()
            } catch (e: RuntimeException) {
                note.value = null
                error.setValue("Не удалось начать запись")
            }
        }, if (note.value != null) "Стоп" else "Кружок", composer)
    }

    /**
     * Позвонить: a call to the chat's peer (CallStartTask, through startCall and CallStarter: POST
     * calls, registered in CallFlags and shown as ringing until the peer's accept makes it
     * connecting, CallSignalHandler; a failure, such as a busy peer, shows its message); with a
     * minimized call it shows that call again.
     */
    @Suppress("UNCHECKED_CAST")
    private fun callButton(client: ChatClient, selection: ChatSelection, context: Context, scope: TaskScope, calls: List<p92<Any?>>, starts: List<MutableState<Any?>>,
            minimized: Callback2, error: Callback2, composer: DialogScope) {
        Buttons.textButton(CallActions {
            minimized.setValue(false)
            starts[8].value = null
            if (calls[0].value == null) scope.launch {
                CallStartTask(null, false, scope, CallParams(selection.chatId, selection.title, "", 0L, "", "", ""), client, calls[0] as MutableState<CallPresentation?>,
                    calls[4] as MutableState<String?>, context, starts[0], CallTimer(), starts[1], starts[2], starts[3], starts[4], starts[5], starts[7], starts[6],
                    starts[8] as MutableState<String?>).start()
            }
        }, "Позвонить", composer)
    }

    /**
     * The chat's call (CallControlsPanel): an incoming one offers Ответить (acceptCall) and
     * Отклонить (decline), any other the mic, camera and speaker toggles, which change the call
     * (WebRtcCall.setMuted, setCameraOff, setSpeakerOn), and Завершить (end); minimizing shows the chat again. An outgoing call's subtitle is the one
     * that CallStarter set (the peer and the call's kind).
     */
    private fun callPanel(client: ChatClient, call: CallPresentation, calls: List<p92<Any?>>, starts: List<MutableState<Any?>>, context: Context, scope: TaskScope,
            minimized: Callback2, duration: String, composer: DialogScope) {
        val expanded = remembered(composer, true) as p92<Any?>
        val incoming = call.state == "incoming"
        val hangUp = UiCallback {
            CallEndReporter.reportCallEnd(scope, client, CallActions { Unit }, calls[0], calls[1], calls[2], calls[3], context, if (incoming) "decline" else "end")
        }
        val minimize = UiCallback { minimized.setValue(true) }
        // The controls change the call: the microphone (muted, calls[6]), the camera (off, calls[7]) and the speakerphone.
        val speaker = remembered(composer, false) as p92<Any?>
        val flip = { state: p92<Any?>, apply: WebRtcCall.(Boolean) -> Unit ->
            UiCallback { state.value = state.value != true; (calls[1].value as WebRtcCall?)?.apply(state.value == true) }
        }
        val controls = if (incoming) CallControls(UiCallback {
            DeferredCaptureTask(call, context, CallRepository(context, client.deviceId), calls[0], calls[4], scope, client, calls[5], calls[1], calls[2], calls[3],
                calls[6], calls[7], CallTimer(), calls[8], calls[9], 0).invoke()
        }, null, hangUp, minimize, null, null, null, null) else CallControls(null, null, hangUp, minimize, null, flip(calls[7], WebRtcCall::setCameraOff), flip(calls[6], WebRtcCall::setMuted),
            flip(speaker, WebRtcCall::setSpeakerOn))
        val status = when (call.state) {
            "incoming" -> "Входящий звонок"
            "ringing" -> "Вызов…"
            "connecting" -> "Соединение…"
            // A call whose setup or media failed stays shown with why (CallSetupCoroutine, CallListener) until it is closed.
            "failed" -> calls[4].value as String? ?: ""
            else -> "Идёт звонок · $duration"
        }
        ConstrainedBox.box(androidx.compose.foundation.layout.d.c, CallControlsPanel(call.video, calls[1].value as WebRtcCall?, calls[7], true, expanded.value == true,
            status, Theme.colors(composer).error, calls[7].value == true, CallParams(call.peerId, call.peerName, call.peerName.take(1), ChatUi.ACCENT_LIGHT, "", "", null),
            expanded, controls, if (call.incoming) null else starts[1].value as String?, calls[6].value == true, speaker.value == true), composer)
    }

    /**
     * The chat's websocket while it is open: CallSignalHandler takes its events (messages, typing,
     * presence, the peer's call invites, signals and states, missed calls) into the chat's states;
     * after a close it connects again in retryPolicy's wait, doubled up to 30 s (a connection resets it).
     */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun followSocket(client: ChatClient, selection: ChatSelection, context: Context, scope: CoroutineScope, messages: Callback2, sink: c20<Any?>,
            calls: List<p92<Any?>>, online: MutableState<Boolean>, monitor: CallStateMonitor) {
        val state = { value: Any? -> StateFactory.mutableStateOf(value) as p92<Any?> }
        val (call, media, _, signals) = calls
        val retry = StartTimeHolder(1000L)
        // A call's signals wait in signals until its media and signaling are ready (CallSetupCoroutine's busyFlow, calls[5]).
        val handler = CallSignalHandler(retry, sink, CallParams(selection.chatId, selection.title, "", 0L, "", "", ""), false, Notifier(context), scope,
            context, CallActions { Unit }, state(false), LongState(0), messages as p92<Any?>, state(false), LongState(0), online as p92<Any?>, call,
            CounterStep(Scheduler(0), 0), monitor, calls[5], media, signals)
        while (true) {
            callbackFlow(WebSocketConnectCoroutine(client, "chat", null) as suspend ProducerScope<Any?>.() -> Unit).collect(handler)
            delay(retry.value)
            retry.value = (retry.value * 2).coerceAtMost(30_000L)
        }
    }

    /**
     * Геопозиция and its dialog: the minutes of a live share, Один раз sends the location once,
     * Транслировать shares it live (startLiveShare); the dialog closes when the share is sent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun locationButton(client: ChatClient, selection: ChatSelection, context: Context, scope: TaskScope, messages: Callback2, open: Callback2,
            composer: DialogScope) {
        val minutes = remembered(composer, "") as Callback2
        val failure = remembered(composer, null) as Callback2
        composer.startReplaceGroup(if (open.getValue() == true) 3 else 4)
        if (open.getValue() == true) {
            val peer = CallParams(selection.chatId, selection.title, "", 0L, "", "", "")
            val share = { mode: String ->
                CallActions {
                    scope.launch {
                        startLiveShare(context, mode, client, peer, failure as androidx.compose.runtime.MutableState<String?>, CallRepository(context, client.deviceId),
                            messages as androidx.compose.runtime.MutableState<List<ChatMessage>>, minutes as androidx.compose.runtime.MutableState<String>,
                            open as androidx.compose.runtime.MutableState<Boolean>)
                    }
                }
            }
            ButtonHost.alert(CallActions { open.setValue(false) }, TwoArgFunction { c, _ -> Buttons.textButton(share("live"), "Транслировать", c as DialogScope); null },
                null, TwoArgFunction { c, _ -> Buttons.textButton(share("once"), "Один раз", c as DialogScope); null }, TwoArgFunction(DialogStrings(20)::invoke),
                TwoArgFunction { c, _ -> minutesField(minutes, failure.getValue() as String?, c as DialogScope); null }, null, 0L, 0L, 0L, 0L, null, composer, 0, 16276)
        }
        composer.end(false)
    }

    /**
     * Прикрепить: the attach sheet (MediaPickerScreen in BottomSheetKt's sheet) over the 30 newest
     * photos (BackgroundWorkCoroutine 2; with none, Показать недавние фото asks for them,
     * PermissionRequester 0). A photo, Видео (the media picker, PermissionRequester 2) and Файл
     * (any file, PermissionRequester 1) send the picked file, Фото or Выбрать фото (LaunchAction 2)
     * the picked photos (sendPicked); Геопозиция closes the sheet for locationButton's dialog.
     */
    @Suppress("UNCHECKED_CAST")
    private fun attachButton(client: ChatClient, selection: ChatSelection, context: Context, scope: TaskScope, messages: Callback2, error: Callback2,
            composer: DialogScope) {
        val open = remembered(composer, false) as Callback2
        val locating = remembered(composer, false) as Callback2
        val photos = remembered(composer, emptyList<Any>()) as MutableStateValue
        val load = { scope.launch { photos.value = withContext(Dispatchers.IO, BackgroundWorkCoroutine(context.contentResolver, null, 2) as suspend CoroutineScope.() -> Any?) } }
        val send = Action1 { uri ->
            if (uri != null) {
                open.setValue(false)
                scope.launch {
                    try {
                        messages.setValue(messages.getValue() as List<Any> + sendPicked(client, selection, context, uri))
                    } catch (e: ApiException) {
                        error.setValue(e.message ?: "")
                    } catch (e: java.io.IOException) {
                        error.setValue("Не удалось открыть файл")
                    }
                }
            }
            null
        }
        val picker = UiHelpers.rememberLauncher(PickerContract(3, false), send, composer, 0)
        val album = UiHelpers.rememberLauncher(PickerContract(3, true), send, composer, 0)
        val access = UiHelpers.rememberLauncher(PickerContract(5, false), Action1 { if (it == true) load(); null }, composer, 0)
        Buttons.textButton(CallActions { open.setValue(true); load() }, "Прикрепить", composer)
        composer.startReplaceGroup(if (open.getValue() == true) 11 else 12)
        if (open.getValue() == true) {
            val photo = LaunchAction(album, 2)
            val sheet = MediaPickerScreen(photos, context.contentResolver, Theme.colors(composer), object : SuspendFunction1, Function {
                override fun invoke(arg: Any?): Any? = send.invoke(arg)
            }, UiCallback { photo.invoke() }, (photos.getValue() as List<*>).isEmpty(), UiCallback { PermissionRequester(access, 0).invoke() },
                UiCallback { PermissionRequester(picker, 2).invoke() }, UiCallback { PermissionRequester(picker, 1).invoke() },
                UiCallback { open.setValue(false); locating.setValue(true) })
            BottomSheetKt.bottomSheet(CallActions { open.setValue(false) }, null, null, 0f, true, null, Theme.colors(composer).surfaceContainerLow, 0L, 0L,
                null, null, null, ComposableLambdas.lambda(-1179531210, sheet, composer), composer, 0)
        }
        composer.end(false)
        locationButton(client, selection, context, scope, messages, locating, composer)
    }

    /**
     * The picked file (a Uri) or photos (a list: one album, AlbumPhotoPicker) sent to the chat's peer: copied into the media
     * cache (CopyUriToFile), each uploaded under its id (POST attachments, SalomActionCoroutine 3), then a message with them.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun sendPicked(client: ChatClient, selection: ChatSelection, context: Context, picked: Any): ChatMessage = withContext(Dispatchers.IO) {
        val media = ChatMediaManager(context, client)
        val attachment = if (picked is List<*>) {
            val state = { value: Any? -> StateFactory.mutableStateOf(value) as p92<Any?> }
            val album = state(null)
            val failure = state(null)
            AlbumPhotoPicker(picked as List<android.net.Uri>, ALBUM_SIZE, media, emptyList(), album as p92<Attachment?>, state(null), failure as p92<String>,
                state(true) as p92<Boolean>).run()
            album.value as Attachment? ?: throw ApiException(failure.value as String)
        } else {
            withContext(Dispatchers.IO, CopyUriToFile(media, picked as android.net.Uri, false, true, null) as suspend CoroutineScope.() -> Any?) as Attachment
        }
        val uploaded = (listOf(attachment) + attachment.album).map { SalomActionCoroutine(media, it, selection.chatId, ProgressListener(null, 1)).invoke(this) as Attachment }
        client.sendMessage(selection.chatId, "", java.util.UUID.randomUUID().toString(), uploaded[0].copy(album = uploaded.drop(1)), null)
    }

    /** The most photos that one album takes. */
    private const val ALBUM_SIZE = 10

    private fun minutesField(minutes: Callback2, failure: String?, composer: DialogScope) {
        val palette = Theme.colors(composer)
        val text = minutes.getValue() as String
        ButtonHost.startNode(composer, ColumnPolicy(ButtonHost.TOP, ButtonHost.START), EmptyModifier.INSTANCE)
        ButtonHost.startNode(composer, TextPolicy(text.ifEmpty { "Время, минут" }, ColorValues.toArgb(if (text.isEmpty()) palette.onSurfaceVariant else palette.onSurface),
            TextUnits.sp(16f), android.graphics.Typeface.DEFAULT, 5, 0L, 1, true, 5),
            BackgroundModifier(palette.surfaceContainerHigh, RoundedShape(12f, 0)).then(PaddingModifier(12f, 8f, 12f, 8f)).then(TextFieldElement(text, { minutes.setValue(it); null }, true)))
        composer.end(true)
        TextViews.text(failure ?: "От 15 минут до 1440 минут (24 часа)", PaddingModifier(0f, 4f, 0f, 0f), if (failure == null) palette.secondaryText else palette.error,
            TextUnits.sp(12f), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS)
        composer.end(true)
    }

    /** A note of the Saved chat (a SavedEntry): its text and time, at the end. */
    private fun bubble(entry: SavedEntry, now: Long, composer: DialogScope) {
        val palette = Theme.colors(composer)
        ButtonHost.startNode(composer, ColumnPolicy(ButtonHost.TOP, HorizontalBias(1f)),
            androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE).then(PaddingModifier(12f, 3f, 12f, 3f)))
        ButtonHost.startNode(composer, ColumnPolicy(ButtonHost.TOP, ButtonHost.START),
            BackgroundModifier(palette.primaryContainer, RoundedShape(14f, 0)).then(PaddingModifier(12f, 8f, 12f, 6f)))
        TextViews.text(entry.text, null, palette.onSurface, TextUnits.sp(15f), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS)
        TextViews.text(ChatUi.formatTimestamp(entry.savedAt, now), null, palette.secondaryText, TextUnits.sp(11f), null, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 0, Menus.TEXT_DEFAULTS)
        composer.end(true)
        composer.end(true)
    }

    /**
     * A group's part of its chat: Участники opens the add-member form (SettingsScreenContent 2) over
     * the group's members; its pinned message; a tapped message's Закрепить pins it (LaunchBlock).
     */
    private fun groupParts(client: ChatClient, scope: TaskScope, group: Callback2, pinned: Callback2, tapped: Callback2, composer: DialogScope) {
        val open = remembered(composer, false) as Callback2
        val username = remembered(composer, "") as Callback2
        val busy = remembered(composer, false) as Callback2
        val failure = remembered(composer, null) as Callback2
        val info = group.getValue() as GroupInfo?
        Buttons.textButton(CallActions { open.setValue(true) }, ThreeArgFunction { _, c, changed -> ActionHandler(7, 0).invoke(c, changed) }, composer)
        val shown = pinned.getValue() as ChatMessage?
        val message = tapped.getValue() as ChatMessage?
        composer.startReplaceGroup(if (open.getValue() == true && info != null) 15 else 16)
        if (open.getValue() == true && info != null) {
            val close = CallActions { open.setValue(false) }
            ButtonHost.alert(close, TwoArgFunction { c, _ -> Buttons.textButton(close, "Закрыть", c as DialogScope); null }, null, null,
                TwoArgFunction { c, _ -> b7.label(info.title, 0L, c as DialogScope); null },
                SettingsScreenContent(info, username, scope, client, busy, failure, 2), null, 0L, 0L, 0L, 0L, null, composer, 0, 16276)
        }
        composer.end(false)
        composer.startReplaceGroup(if (message != null && info != null) 17 else 18)
        if (message != null && info != null) {
            val close = CallActions { tapped.setValue(null) }
            ButtonHost.alert(close, TwoArgFunction { c, _ ->
                Buttons.textButton(CallActions { LaunchBlock(scope, message, client, info, pinned).invoke(); close.invoke() },
                    ThreeArgFunction { _, inner, changed -> ActionHandler(4, 0).invoke(inner, changed) }, c as DialogScope)
                null
            }, null, null, null, TwoArgFunction { c, _ -> b7.label(message.text, 0L, c as DialogScope); null }, null, 0L, 0L, 0L, 0L, null, composer, 0, 16276)
        }
        composer.end(false)
        composer.startReplaceGroup(if (shown != null) 19 else 20)
        if (shown != null) b7.label("📌 " + shown.text, 0L, composer)
        composer.end(false)
    }

    /**
     * A group's websocket while its chat is open, once its GroupInfo is in group: a group_event of
     * the group starts a new sync of its messages (CacheLoadJob 3: EventCollector).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun followGroup(client: ChatClient, scope: CoroutineScope, group: Callback2, reply: p92<Any?>, messages: Callback2, draft: Callback2, error: Callback2) {
        while (true) {
            val info = group.getValue() as GroupInfo?
            if (info != null) CacheLoadJob(scope, client, info, reply as MutableState<ChatMessage?>, messages as MutableState<List<ChatMessage>>,
                draft as MutableState<String>, error as MutableState<String?>).run(scope)
            delay(1000)
        }
    }

    /** A group's last shown message marked read (MessageRequest 1), its GroupInfo and its pinned message (ChatApiCoroutine 1). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun readGroup(client: ChatClient, selection: ChatSelection, messages: Callback2, group: Callback2, pinned: Callback2) {
        val last = (messages.getValue() as List<*>).lastOrNull() as ChatMessage?
        val (info, pin) = withContext(Dispatchers.IO) {
            if (last != null) MessageRequest(1, last.id, client, selection.chatId).invoke(this)
            (ChatApiFetch(client).run(2) as List<GroupInfo>).find { it.id == selection.chatId } to ChatApiCoroutine(1, client, selection.chatId, 0).invoke(this)
        }
        group.setValue(info)
        pinned.setValue(pin)
    }

    /** The chat's messages: a group's first page or the Saved notes, oldest first (a direct chat's come from its cache and sync). */
    private suspend fun loadMessages(client: ChatClient, selection: ChatSelection, notes: PrefsAccess): List<Any> = when {
        selection.chatId == "saved" -> notes.query("saved").reversed()
        else -> withContext(Dispatchers.IO) { (ChatApiCoroutine(0, client, selection.chatId, 0).invoke(this) as Pair<*, *>).first as List<Any> }
    }

    /**
     * The direct chat's ⋮ menu: Очистить диалог (DialogStrings 17) asks Очистить диалог? (18), whose
     * Очистить runs LaunchLoadAction: the player stops and DialogClearCoroutine clears the chat on
     * the server and in the cache (CallRepository), empties the messages and reloads (sink). Фон чата
     * (DialogStrings 15, where the chat is given onWallpaper: BlockCall 11) offers the wallpapers (19):
     * the mountains scenery (Backdrops) or none.
     */
    @Suppress("UNCHECKED_CAST")
    private fun chatMenu(client: ChatClient, selection: ChatSelection, context: Context, scope: TaskScope, messages: Callback2, error: Callback2, sink: c20<Any?>,
            player: Callback2, onWallpaper: Action1?, composer: DialogScope) {
        val open = remembered(composer, false) as MutableState<Boolean>
        val asking = remembered(composer, false) as MutableState<Boolean>
        val clearing = remembered(composer, false) as MutableState<Boolean>
        val queued = remembered(composer, emptyList<CacheEntry>()) as MutableState<List<CacheEntry>>
        val cleared = remembered(composer, LongState(0L)) as Callback2
        val choosing = remembered(composer, false) as MutableState<Boolean>
        Buttons.textButton(CallActions { open.value = true }, "⋮", composer)
        Menus.dropdown(open.value, CallActions { open.value = false }, null, 0L, null, null, null, 0L, 0f, ThreeArgFunction { _, c, _ ->
            Menus.item(TwoArgFunction(DialogStrings(17)::invoke), CallActions { open.value = false; asking.value = true }, true, c as DialogScope)
            if (onWallpaper != null) Menus.item(TwoArgFunction(DialogStrings(15)::invoke), CallActions { open.value = false; choosing.value = true }, true, c)
            null
        }, composer, 0, 4 or 64 or 128)
        composer.startReplaceGroup(if (choosing.value && onWallpaper != null) 21 else 22)
        if (choosing.value && onWallpaper != null) {
            val close = CallActions { choosing.value = false }
            ButtonHost.alert(close, TwoArgFunction { _, _ -> null }, null, DismissButton(1, close), TwoArgFunction(DialogStrings(19)::invoke), TwoArgFunction { c, _ ->
                val inner = c as DialogScope
                ButtonHost.startNode(inner, ColumnPolicy(ButtonHost.TOP, ButtonHost.START), null)
                for ((label, key) in listOf("Горы" to "mountains", "Без фона" to "")) {
                    Menus.item(label, CallActions { choosing.value = false; onWallpaper.invoke(key) }, true, inner)
                }
                inner.end(true)
                null
            }, null, 0L, 0L, 0L, 0L, null, composer, 0, 16276)
        }
        composer.end(false)
        composer.startReplaceGroup(if (asking.value) 19 else 20)
        if (asking.value) {
            val clear = LaunchLoadAction(sink, player.getValue() as AudioPlayerController, scope, client, CallRepository(context, client.deviceId),
                ChatMediaManager(context, client), clearing, error as MutableState<*>, queued, messages as MutableState<*>, asking, cleared.getValue() as LongState,
                CallParams(selection.chatId, selection.title, "", 0L, "", "", ""), PrefsAccess(context), false)
            ButtonHost.alert(CallActions { asking.value = false }, TwoArgFunction { c, _ -> Buttons.textButton(clear, "Очистить", c as DialogScope); null }, null,
                DismissButton(1, CallActions { asking.value = false }), TwoArgFunction(DialogStrings(18)::invoke), null, null, 0L, 0L, 0L, 0L, null, composer, 0, 16276)
        }
        composer.end(false)
    }

    /** Удалить сообщение? for the message that the menu's Удалить left in deleting: Удалить deletes it (SalomActions.deleteMessage), Отмена keeps it. */
    @Suppress("UNCHECKED_CAST")
    private fun deleteDialog(client: ChatClient, deleting: p92<Any?>, messages: Callback2, error: Callback2, scope: TaskScope, composer: DialogScope) {
        val message = deleting.value as ChatMessage?
        composer.startReplaceGroup(if (message != null) 15 else 16)
        if (message != null) {
            val close = CallActions { deleting.setValue(null) }
            ButtonHost.alert(close, TwoArgFunction { c, _ ->
                Buttons.textButton(CallActions {
                    deleting.setValue(null)
                    scope.launch {
                        SalomActions().deleteMessage(client, message, messages as MutableState<List<ChatMessage>>, error as MutableState<String?>)
                    }
                }, "Удалить", c as DialogScope)
                null
            }, null, DismissButton(1, close), TwoArgFunction(DialogStrings(16)::invoke), null, null, 0L, 0L, 0L, 0L, null, composer, 0, 16276)
        }
        composer.end(false)
    }

    /** Keeps text as a Saved note and gives what it shows (a direct chat's messages go through its queue, a group's through CacheLoadJob 4). */
    private fun saveNote(notes: PrefsAccess, text: String): Any =
        SavedEntry(text, System.currentTimeMillis() / 1000L).also { notes.add("saved", it) }

    internal fun remembered(composer: DialogScope, initial: Any?): Any {
        var slot = composer.rememberedValue()
        if (slot === EmptyHolder.EMPTY) {
            slot = StateFactory.mutableStateOf(initial)
            composer.updateRememberedValue(slot)
        }
        return slot
    }

    /** The contacts for a blank query, otherwise the users whose username starts with it (after a pause in typing). */
    suspend fun findPeople(client: ChatClient, query: String): List<UserAccount> {
        if (query.isNotBlank()) delay(300)
        return try {
            withContext(Dispatchers.IO) {
                if (query.isBlank()) {
                    client.fetchUsers()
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
