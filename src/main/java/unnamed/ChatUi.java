/*
 * Draws the messenger's Compose screens and the small pieces they share. A root composable owns
 * the client, preferences, sign-in, theme and navigation state. Below it sit a chats screen with
 * search, an own-profile page with edit, crop, share and logout dialogs, settings pages, and
 * shared avatars, rows, icons and dialogs. Every composable here follows one protocol with the
 * composer: open a restart group, fold the caller's changed mask and fresh comparisons into a
 * dirty mask, then run or skip the body, read remembered slots in a fixed order, emit layout
 * nodes, and close the group with a restart block attached. State objects created in the root flow
 * down as arguments, and remembered callbacks write to them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Abstract and made only of static members and constants, so it works as a namespace and cannot be
 * instantiated directly.
 */
public abstract class ChatUi {
    /**
     * Accent colour built by Dispatcher.toColor from a packed value. It fills the own-profile and
     * saved-chat avatar backgrounds, unread badges, the new-chat button and the search spinner,
     * and it is the primary and surface-tint colour of the dark palette.
     */
    public static final long ACCENT_LIGHT = Dispatcher.toColor(4292927712L);
    /**
     * Companion colour for content drawn on ACCENT_LIGHT: avatar initials, badge counts and the
     * new-chat button's content. The light palette passes it in four positions of
     * Theme.lightScheme.
     */
    public static final long ACCENT_DARK = Dispatcher.toColor(4280558628L);
    /**
     * Only the light palette reads this colour; it goes to Theme.lightScheme beside the other
     * light colours.
     */
    public static final long PALE_PINK = Dispatcher.toColor(4294111986L);
    /**
     * Fixed row and avatar data keyed "saved" and coloured with ACCENT_LIGHT. Its last constructor
     * argument, the slot the profile screen fills with an avatar URL, is null here; label,
     * initials and subtitle are the escaped constants.
     */
    public static final CallParams SAVED_CHAT = new CallParams(96, ChatUi.ACCENT_LIGHT, "saved",
            "\u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435", "\u2605",
            "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f \u0438 \u0437\u0430\u043c\u0435\u0442\u043a\u0438 \u0434\u043b\u044f \u0441\u0435\u0431\u044f",
            null);

    /**
     * Draws a circular avatar of the given size. It shows a cropped bitmap once bitmapState holds
     * one, and otherwise shows params.initials in ACCENT_DARK over params.color. The bitmap state
     * is keyed on params.key, so moving to another key clears the old picture. The load task gets
     * the store, params and this state and is launched with the same key.
     */
    public static final void renderAvatar(CallParams params, int size, DialogScope composer, int changed) {
        // getClass() on a null params throws at once, before any group is opened, so callers must
        // always pass an entry.
        params.getClass();
        String key = params.key;
        composer.startRestartGroup(-1314949030);
        int dirty;
        // Slot 0 of the mask, bits 1-3, belongs to params. When the caller left it zero, the
        // composer is asked and the slot gets 4 for changed or 2 for unchanged; a caller-supplied
        // value is kept as it is.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(params) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Slot 1, bits 4-6, belongs to size. chatRow and the profile screens pass 0x30 here, which
        // marks the slot as settled, so changedInt is never called for their fixed sizes.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(size) ? 32 : 16;
        }
        // The body runs unless both slots report unchanged and bit 0 is clear. With params and
        // size unchanged, dirty is 2|16 = 18 and 18 & 0x13 = 18, so only bit 0 can still force a
        // run. A changed params gives 4|16 = 20, and 20 & 0x13 = 16, not 18, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The Context read here keys the remembered store. A new Context builds a new
            // GalleryAvatarStore, and changedInstance(store) below then rebuilds the load task as
            // well.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.changed(context);
            // Each rememberedValue call reads the next slot in order, so the sequence of reads in
            // a branch must stay identical on every pass. EMPTY marks a slot that has never been
            // written, which is the first composition of this position.
            Object storeSlot = composer.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (contextChanged || storeSlot == empty) {
                storeSlot = new GalleryAvatarStore(context);
                composer.updateRememberedValue(storeSlot);
            }
            GalleryAvatarStore store = (GalleryAvatarStore) storeSlot;
            boolean keyChanged = composer.changed(key);
            Object bitmapSlot = composer.rememberedValue();
            // A fresh null state per key means that an avatar reused for another contact drops the
            // previous contact's picture and shows initials until the task writes a new bitmap.
            if (keyChanged || bitmapSlot == empty) {
                bitmapSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(bitmapSlot);
            }
            StateValue bitmapState = (Callback2) bitmapSlot;
            // (dirty & 0xe) == 4 means the params slot reported changed. A new params object, a
            // new state after a key change, or a new store each rebuild the task, so the task
            // never holds an outdated state.
            boolean loadChanged = (dirty & 0xe) == 4 | (composer.changed(bitmapState) | composer.changedInstance(store));
            Object loadSlot = composer.rememberedValue();
            if (loadChanged || loadSlot == empty) {
                // The task is given the store, the params and the bitmap state. bitmapState is
                // passed to nothing else here, so this task is its only writer in the shown code.
                EffectTask loadTask = new EffectTask(store, params, bitmapState, null, 12);
                composer.updateRememberedValue(loadTask);
                loadSlot = loadTask;
            }
            // Launched through CallEndReporter.effect with params.key as the key, not the whole
            // params object.
            CallEndReporter.effect(composer, (Block2) loadSlot, key);
            // The box is clipped to ArrayPalette.CIRCLE before params.color is painted, so both
            // the image and the initials sit inside a circle of the avatar colour.
            UiModifier boxModifier = androidx.compose.foundation.a.b(LayoutAccess.clip(androidx.compose.foundation.layout.d.j(ModifierBase.NONE, size), ArrayPalette.CIRCLE),
                    params.color, ComposableLambdas.RECTANGLE);
            LayoutPolicy boxPolicy = BoxUtils.boxPolicy(NotificationHelper.CENTER, false);
            // The compound key hash, the current locals and the materialized modifier are gathered
            // before the node starts. The same four setters, for policy, locals, key hash and
            // modifier, follow every node emitted in this class.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocalMap();
            UiModifier materialized = LayoutAccess.materialize(composer, boxModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            // While inserting, on the first composition of this position, a new layout node is
            // created from the shared constructor. On later passes the existing node is reused and
            // only the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNode.SET_POLICY, boxPolicy);
            Updater.set(composer, ComposeNode.SET_LOCALS, locals);
            NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            // The key hash is written only for new nodes or when the remembered hash differs,
            // which keeps ordinary recompositions from rewriting it.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                Strings.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            Updater.set(composer, ComposeNode.SET_MODIFIER, materialized);
            // The two branches open replace groups with different keys. Switching from initials to
            // a loaded image therefore drops the text group and creates the image group instead of
            // updating one in place.
            if ((Bitmap) bitmapState.getValue() != null) {
                composer.startReplaceGroup(1080206228);
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                bitmap.getClass();
                // ContentScales.CROP fills the clipped circle with the bitmap and trims whatever
                // overflows, so non-square photos keep their aspect ratio.
                ComposableLambdas.image(new BitmapPaint(bitmap), null, androidx.compose.foundation.layout.d.c, ContentScales.CROP, composer, 25008, 232);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1080210368);
                String initials = params.initials;
                // The initials scale with the avatar at 0.37 of its size: size 50 gives 18.5 sp,
                // size 54 about 20 sp, and size 102 about 37.7 sp.
                long fontSize = SizeHelper.spOf(size * 0.37);
                TextStyles weight = TextStyles.SEMI_BOLD;
                TextViews.text(initials, null, ACCENT_DARK, fontSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262058);
                composer.end(false);
            }
            // end(true) closes the box node opened above; the replace groups inside it were closed
            // with end(false).
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it gets an AvatarRestart built from the same params and size
        // and the original changed mask, not the computed dirty one.
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AvatarRestart(params, size, changed);
        }
    }

    /**
     * Draws the chats screen: a header, a search field, then either the chat list or people and
     * message search results, plus a new-chat button and dialog. Picking a chat stores it in a
     * selection state, and while that is non-null ChatDetails.showChat replaces the whole column.
     * Chats, pending data and the current time live in remembered state that is handed to tasks
     * keyed on the client, repository and lifecycle.
     */
    public static final void renderProfileScreen(Context context, PrefsAccess prefs, List list, ChatClient client, Action1 onOpenChat,
            Action1 onChatAction, CallActions onNewChat, CallActions onProfile, DialogScope composer, int changed) {
        composer.startRestartGroup(-1561204576);
        // Each parameter owns a 3-bit slot: context in bits 1-3, prefs 4-6, list 7-9, client
        // 10-12, onOpenChat 13-15, onChatAction 16-18, onNewChat 19-21 and onProfile 22-24. The
        // two callbacks in bits 13-18 are never compared here, so their status comes only from the
        // caller.
        int dirty = changed | (composer.changedInstance(context) ? 4 : 2) | (composer.changedInstance(prefs) ? 32 : 16) | (composer.changed(list) ? 256 : 128)
                | (composer.changedInstance(client) ? 2048 : 1024) | (composer.changedInstance(onNewChat) ? 1048576 : 524288) | (composer.changedInstance(onProfile) ? 8388608 : 4194304);
        // 0x492493 picks bit 0 plus the low bit of each of the eight slots. The body is skipped
        // only when the result equals 0x492492, meaning every slot reports unchanged and no run is
        // forced. A caller passing zero for onOpenChat or onChatAction therefore always makes the
        // body run.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object querySlot = composer.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            // The query, selection, new-chat flag and chats list are remembered without keys. They
            // survive recomposition and start fresh each time this screen enters composition.
            if (querySlot == empty) {
                querySlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(querySlot);
            }
            Callback2 queryState = (Callback2) querySlot;
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectionSlot);
            }
            Callback2 selectionState = (Callback2) selectionSlot;
            Object newChatSlot = composer.rememberedValue();
            if (newChatSlot == empty) {
                newChatSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(newChatSlot);
            }
            Callback2 newChatVisible = (Callback2) newChatSlot;
            Object chatsSlot = composer.rememberedValue();
            if (chatsSlot == empty) {
                // Starts as an empty list. The load task below receives this state, and the list
                // content reads it later under the name chats.
                chatsSlot = StateFactory.mutableStateOf(EmptyCollections.LIST);
                composer.updateRememberedValue(chatsSlot);
            }
            Callback2 chatsState = (Callback2) chatsSlot;
            // The lifecycle of the current owner drives both the timer task and the load task, so
            // both are rebuilt when the owner changes.
            LifecycleRef lifecycle = ((LifecycleHolder) composer.consume(Lifecycles.LOCAL_OWNER)).lifecycle();
            Object nowSlot = composer.rememberedValue();
            if (nowSlot == empty) {
                // Captured once, in whole seconds since the epoch, when the slot is first filled.
                // The timer task receives this holder, and the chat list content receives it too.
                long nowSeconds = System.currentTimeMillis() / 1000L;
                nowSlot = new LongState(nowSeconds);
                composer.updateRememberedValue(nowSlot);
            }
            LongState nowState = (LongState) nowSlot;
            boolean lifecycleChanged = composer.changedInstance(lifecycle);
            Object timerSlot = composer.rememberedValue();
            if (lifecycleChanged || timerSlot == empty) {
                timerSlot = new TimerLambda(lifecycle, nowState, null, 5);
                composer.updateRememberedValue(timerSlot);
            }
            // Keyed on the lifecycle, so a new owner relaunches the timer with a task rebuilt for
            // it.
            CallEndReporter.effect(composer, (Block2) timerSlot, lifecycle);
            Object pendingSlot = composer.rememberedValue();
            if (pendingSlot == empty) {
                pendingSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingSlot);
            }
            Callback2 pendingState = (Callback2) pendingSlot;
            // The repository is bound to the client's deviceId. A different deviceId or a new
            // Context discards the old repository, and the load task keyed on it is rebuilt as
            // well.
            String deviceId = client.deviceId;
            boolean contextChanged = composer.changed(context);
            boolean repositoryChanged = composer.changed(deviceId) | contextChanged;
            Object repositorySlot = composer.rememberedValue();
            if (repositoryChanged || repositorySlot == empty) {
                repositorySlot = new CallRepository(context, client.deviceId);
                composer.updateRememberedValue(repositorySlot);
            }
            CallRepository repository = (CallRepository) repositorySlot;
            boolean sourcesChanged = composer.changedInstance(lifecycle) | composer.changedInstance(repository);
            // clientBits keeps only the client's slot, where 2048 means the composer reported the
            // client as changed. Together with a new lifecycle or repository, this rebuilds the
            // loader.
            int clientBits = dirty & 0x1c00;
            boolean loadChanged = (clientBits == 2048 || composer.changedInstance(client)) | sourcesChanged;
            Object loadSlot = composer.rememberedValue();
            Object loadTask;
            Callback2 chats;
            // Reuse path: nothing changed and a task already exists, so the remembered task is
            // kept. chats still refers to the same chatsState on both paths.
            if (!loadChanged && loadSlot != empty) {
                chats = chatsState;
                loadTask = loadSlot;
            } else {
                // The loader receives everything it writes to or reads from: the lifecycle,
                // repository, client, the chats state and the pending state.
                loadTask = new EffectTask(lifecycle, repository, client, chats = chatsState, pendingState, null, 13);
                composer.updateRememberedValue(loadTask);
            }
            Block2 loadBlock = (Block2) loadTask;
            ClientCompanion clientCompanion = ChatClient.COMPANION;
            // Shifts the client's slot, bits 10-12, down to bits 1-3 for children that take the
            // client first. A changed client, 2048, arrives as 4.
            int clientFlags = dirty >> 9 & 0xe;
            // Keyed on both the client and the repository, so a change to either one restarts
            // loading with the current task.
            CallEndReporter.effectWithTwoKeys(client, repository, loadBlock, composer);
            FillElement fill = androidx.compose.foundation.layout.d.c;
            LayoutPolicy boxPolicy = BoxUtils.boxPolicy(NotificationHelper.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocalMap();
            UiModifier materialized = LayoutAccess.materialize(composer, fill);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SET_POLICY;
            Updater.set(composer, setPolicy, boxPolicy);
            NodeSetter setLocals = ComposeNode.SET_LOCALS;
            Updater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                Strings.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = ComposeNode.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            // This outer replace group wraps both the open-chat view and the list view. It is
            // closed at the end of whichever branch runs.
            composer.startReplaceGroup(-661088524);
            // A non-null selection hides the whole list column, including search and the new-chat
            // button, and shows that chat inside the same box.
            if ((ChatSelection) selectionState.getValue() != null) {
                composer.startReplaceGroup(-661189895);
                ChatSelection selection = (ChatSelection) selectionState.getValue();
                selection.getClass();
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    // Remembered once because selectionState never changes identity; this close
                    // action is the only path back from the chat view that this screen hands over.
                    closeSlot = new StateSetterAction(selectionState, 20);
                    composer.updateRememberedValue(closeSlot);
                }
                // 0x188 sets bit 3 of the client slot and bits 7-8 of the third slot, the close
                // action. The selection slot stays 0, so the callee compares the selection itself.
                ChatDetails.showChat(client, selection, (CallActions) closeSlot, composer, 0x188 | clientFlags);
                // Two ends: the first closes the selection group, and the second closes the outer
                // -661088524 group.
                composer.end(false);
                composer.end(false);
            } else {
                // An empty group with its own key opens and closes at once, so the list branch
                // starts with a group sequence distinct from the selection branch.
                composer.startReplaceGroup(-661083224);
                composer.end(false);
                ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(Arrangements.TOP, NotificationHelper.START, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef columnLocals = composer.currentLocalMap();
                ModifierBase none = ModifierBase.NONE;
                UiModifier columnMaterialized = LayoutAccess.materialize(composer, none);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setPolicy, columnPolicy);
                Updater.set(composer, setLocals, columnLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnHash)) {
                    Strings.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
                }
                Updater.set(composer, setModifier, columnMaterialized);
                // The trailing slot gets a lambda built from prefs and onProfile. 390 sets bits 1,
                // 2, 7 and 8, so chatsHeader sees its slot as settled; with its own 0x30, (390 |
                // 0x30) & 0x93 = 146, and it is skipped on recomposition unless bit 0 forces it.
                chatsHeader(ComposableLambdas.lambda(-636849784, new ContentLambda(12, prefs, onProfile), composer), composer, 390);
                String query = (String) queryState.getValue();
                Object querySetterSlot = composer.rememberedValue();
                if (querySetterSlot == empty) {
                    // Writes typed text into queryState. It is remembered once because the state
                    // object is fixed for the screen's lifetime.
                    querySetterSlot = new StateWriter(queryState, 26);
                    composer.updateRememberedValue(querySetterSlot);
                }
                // Receives the current query and the writer above; 432 is passed as the callee's
                // flags.
                SearchBar.field(query, (Action1) querySetterSlot, composer, 432);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.e(none, 6.0F));
                Callback2 selection;
                // Only an exactly empty query shows ChatDetails.showChatList above the lazy list.
                // A query of "  " has length 2 and skips it, even though the blank test below
                // still treats it as no search.
                if (((String) queryState.getValue()).length() == 0) {
                    composer.startReplaceGroup(-924616760);
                    Object newChatSlot2 = composer.rememberedValue();
                    if (newChatSlot2 == empty) {
                        // Bound to newChatVisible. The dialog it opens is drawn after the box
                        // closes, so it sits over the whole screen.
                        newChatSlot2 = new StateSetterAction(newChatVisible, 22);
                        composer.updateRememberedValue(newChatSlot2);
                    }
                    CallActions showNewChat = (CallActions) newChatSlot2;
                    Object selectSlot = composer.rememberedValue();
                    if (selectSlot == empty) {
                        // Writes the tapped chat into selectionState. On the next pass that swaps
                        // the list for ChatDetails.showChat.
                        selectSlot = new StateWriter(selection = selectionState, 27);
                        composer.updateRememberedValue(selectSlot);
                    } else {
                        selection = selectionState;
                    }
                    ChatDetails.showChatList(0x1b8 | clientFlags, composer, client, showNewChat, (Action1) selectSlot);
                } else {
                    selection = selectionState;
                    // A different replace key for the non-empty query, so the empty-query content
                    // and its remembered slots are removed while a query is typed.
                    composer.startReplaceGroup(1401716862);
                }
                composer.end(false);
                Object savedSlot = composer.rememberedValue();
                if (savedSlot == empty) {
                    // Read once from prefs.query("saved") and not refreshed while this screen
                    // stays composed. It is null when the query returns no entries.
                    savedSlot = (SavedEntry) CollectionUtils.firstOrNull(prefs.query("saved"));
                    composer.updateRememberedValue(savedSlot);
                }
                SavedEntry savedEntry = (SavedEntry) savedSlot;
                // Any non-blank query switches to search results. "" and "  " keep the chat list,
                // while "a" shows the people and messages tabs.
                if (!TextUtils2.isBlank((String) queryState.getValue())) {
                    composer.startReplaceGroup(1401852921);
                    Object tabSlot = composer.rememberedValue();
                    if (tabSlot == empty) {
                        // The tab choice starts at "people". It lives inside the search group, so
                        // clearing the query and searching again resets it.
                        tabSlot = StateFactory.mutableStateOf("people");
                        composer.updateRememberedValue(tabSlot);
                    }
                    Callback2 tabState = (Callback2) tabSlot;
                    UiModifier tabsModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.a, 16.0F, 4.0F);
                    StateValue queryValue = queryState;
                    // Row of two chips spaced 8 apart and aligned to the top; the remaining
                    // modifier values are passed as written.
                    RowPolicy tabsPolicy = RowHelper.rowPolicy(new SpacingStrategy(8.0F, true, new PaddingStrategy(1)), NotificationHelper.TOP, composer, 6);
                    int tabsHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef tabsLocals = composer.currentLocalMap();
                    UiModifier tabsMaterialized = LayoutAccess.materialize(composer, tabsModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setPolicy, tabsPolicy);
                    Updater.set(composer, setLocals, tabsLocals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), tabsHash)) {
                        Strings.applyKeyHash(tabsHash, composer, tabsHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, tabsMaterialized);
                    // Chip selection is a plain string comparison against the two tab names. The
                    // two remembered actions that set the tab are bound to tabState.
                    boolean peopleSelected = Equality.areEqual((String) tabState.getValue(), "people");
                    Object peopleSlot = composer.rememberedValue();
                    if (peopleSlot == empty) {
                        peopleSlot = new StateSetterAction(tabState, 23);
                        composer.updateRememberedValue(peopleSlot);
                    }
                    Chips.filterChip(peopleSelected, (CallActions) peopleSlot, Unit2.PEOPLE_LABEL, null, false, null, null, null, null, null, composer, 432, 4088);
                    boolean messagesSelected = Equality.areEqual((String) tabState.getValue(), "messages");
                    Object messagesSlot = composer.rememberedValue();
                    if (messagesSlot == empty) {
                        messagesSlot = new StateSetterAction(tabState, 24);
                        composer.updateRememberedValue(messagesSlot);
                    }
                    Chips.filterChip(messagesSelected, (CallActions) messagesSlot, Unit2.MESSAGES_LABEL, null, false, null, null, null, null, null, composer, 432, 4088);
                    composer.end(true);
                    // Any value other than "people" shows message results, so the tab state only
                    // needs to hold one of the two names.
                    if (Equality.areEqual((String) tabState.getValue(), "people")) {
                        composer.startReplaceGroup(-924594698);
                        // The flags remap this screen's slots onto the callee's order: context,
                        // query, list, client, onOpenChat, onProfile. Context and list keep their
                        // bits, query is left 0 so it gets compared, and the client slot is
                        // copied. 0x6000 marks onOpenChat, and onProfile's bits 22-24 shift down
                        // six places into 16-18.
                        SharedUtils2.peopleResults(context, (String) queryValue.getValue(), list, client, onOpenChat, onProfile, composer,
                                dirty & 0x38e | 0x1000 | clientBits | 0x6000 | dirty >> 6 & 0x70000);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-924591398);
                        // clientFlags carries the client's status. 0x188 sets bit 3, so
                        // messageSearchResults compares the client by instance, and it marks
                        // onOpen's slot so that onOpen is not compared again.
                        messageSearchResults(client, (String) queryValue.getValue(), onOpenChat, composer, clientFlags | 0x188);
                        composer.end(false);
                    }
                    composer.end(false);
                    // This is the same state object. The reassignment only carries it on to the
                    // dialog code after the box.
                    selectionState = selection;
                } else {
                    composer.startReplaceGroup(-924586900);
                    Insets listPadding = androidx.compose.foundation.layout.a.d(7, 90.0F);
                    // The list content is rebuilt only when the saved entry instance changes, and
                    // that entry is remembered once. The callbacks captured are therefore those of
                    // the pass that built the content; the states it holds are read live.
                    boolean savedChanged = composer.changedInstance(savedEntry);
                    Object listSlot = composer.rememberedValue();
                    if (savedChanged || listSlot == empty) {
                        // The content receives the pending state, saved entry, onChatAction, the
                        // time holder, the chats state, onOpenChat and the query state.
                        listSlot = new ChatListContent(pendingState, savedEntry, onChatAction, nowState, chats, onOpenChat, queryState);
                        composer.updateRememberedValue(listSlot);
                    }
                    Action1 listContent = (Action1) listSlot;
                    selectionState = selection;
                    ButtonHost.lazyList(null, null, listPadding, false, null, null, null, false, null, listContent, composer, 384, 507);
                    composer.end(false);
                }
                composer.end(true);
                // The new-chat button sits at the bottom end of the box, with a 16-radius rounded
                // shape, an ACCENT_LIGHT container and ACCENT_DARK content.
                RoundShape fabShape = ArrayPalette.rounded(16.0F);
                BoxAlignment bottomEnd = NotificationHelper.BOTTOM_END;
                UiModifier fabModifier = androidx.compose.foundation.layout.d.j(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.b.a.a(none,
                        bottomEnd), 14.0F), 48.0F);
                Object semanticsSlot = composer.rememberedValue();
                if (semanticsSlot == empty) {
                    semanticsSlot = new SemanticsSetter(23);
                    composer.updateRememberedValue(semanticsSlot);
                }
                // dirty >> 18 & 0xe moves onNewChat's slot, bits 19-21, into the button's slot 0.
                // A changed onNewChat, 1048576, arrives as 4.
                Equality.floatingButton(onNewChat, Semantics.apply(fabModifier, false, (Action1) semanticsSlot), fabShape, ACCENT_LIGHT, ACCENT_DARK, null, composer, dirty >> 18 & 0xe | 0xc06c00);
                composer.end(false);
            }
            composer.end(true);
            // The dialog is drawn after the box closes, so it is a sibling of the list or chat
            // view rather than part of the column.
            if ((Boolean) newChatVisible.getValue()) {
                composer.startReplaceGroup(-1373818124);
                Object pickSlot = composer.rememberedValue();
                if (pickSlot == empty) {
                    // The pick handler is bound to both the dialog flag and the selection state,
                    // the two values a pick affects.
                    pickSlot = new PairSetter(newChatVisible, selectionState, 3);
                    composer.updateRememberedValue(pickSlot);
                }
                Action1 onPick = (Action1) pickSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterAction(newChatVisible, 21);
                    composer.updateRememberedValue(dismissSlot);
                }
                // Gets the remembered dismiss action, which is bound to newChatVisible, and the
                // pick handler; clientFlags passes the client's status.
                ChatDetails.showNewChatDialog(0x1b8 | clientFlags, composer, client, (CallActions) dismissSlot, onPick);
            } else {
                composer.startReplaceGroup(361422594);
            }
            // Closes whichever of the two replace groups above was opened. Both branches open
            // exactly one.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart carries all eight arguments and the original changed mask.
            restartScope.block = new MessageContentLambda(context, prefs, list, client, onOpenChat, onChatAction, onNewChat, onProfile, changed, 3);
        }
    }

    /**
     * Header row of the chats screen: a weighted column with the fixed title at 20 sp semi-bold,
     * followed by the optional trailing content.
     */
    public static final void chatsHeader(Block2 trailing, DialogScope composer, int changed) {
        composer.startRestartGroup(429111519);
        // 0x30 marks slot 1 as settled, so only the caller's bits 0, 1 and 7 decide the skip. The
        // trailing lambda is never compared here, so its status comes only from the caller.
        int dirty = changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.a,
                    52.0F, 0.0F, 2), 16.0F, 2.0F);
            VerticalAlignment centerVertically = NotificationHelper.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowHelper.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocalMap();
            UiModifier materialized = LayoutAccess.materialize(composer, rowModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SET_POLICY;
            Updater.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = ComposeNode.SET_LOCALS;
            Updater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                Strings.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = ComposeNode.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            // Weight 1 gives the title column all the width that the trailing content leaves.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(Arrangements.TOP, NotificationHelper.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = LayoutAccess.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnHash)) {
                Strings.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            Updater.set(composer, setModifier, columnMaterialized);
            long fontSize = SizeHelper.sp(20);
            long lineHeight = SizeHelper.sp(24);
            // The title text is fixed, at 20 sp with a 24 sp line height, semi-bold.
            TextViews.text("\u0427\u0430\u0442\u044b", null, 0L, fontSize, null, TextStyles.SEMI_BOLD, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                    1597446, 48, 260014);
            composer.startReplaceGroup(2042034973);
            composer.end(false);
            composer.end(true);
            // A null trailing still opens an empty group with its own key, so the pass has the
            // same shape whether trailing is given or not.
            if (trailing == null) {
                composer.startReplaceGroup(1564419390);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1574485795);
                // Invoked with 6, which sets bits 1 and 2 and marks the lambda's first slot as
                // settled.
                trailing.invoke(composer, 6);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new HeaderRestart(changed, trailing);
        }
    }

    /**
     * One chat row: a 50-unit avatar, a weighted column with the label and subtitle, and a
     * trailing column with time and badge that appears only when there is a time or an unread
     * count. Bit 8 of defaults means unread was omitted and becomes 0. Bit 0x10 means the modifier
     * was omitted and becomes ModifierBase.NONE.
     */
    public static final void chatRow(CallParams params, String subtitle, String time, int unread, UiModifier modifier, CallActions onClick, DialogScope composer, int changed, int defaults) {
        composer.startRestartGroup(56399802);
        // Slots: params in bits 1-3, subtitle 4-6, time 7-9, unread 10-12, modifier 13-15 and
        // onClick 16-18. Subtitle and time are always compared, and any status the caller passed
        // for them is overwritten.
        int dirtyBase = ((changed & 6) == 0 ? changed | (composer.changed(params) ? 4 : 2) : changed) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(time) ? 256 : 128);
        int unreadDefault = defaults & 8;
        int dirtyUnread;
        if (unreadDefault != 0) {
            // An omitted unread marks its slot 0xc00, settled, so it never blocks a skip.
            dirtyUnread = dirtyBase | 0xc00;
        } else {
            dirtyUnread = dirtyBase | (composer.changedInt(unread) ? 2048 : 1024);
        }
        int modifierDefault = defaults & 0x10;
        int dirtyModifier;
        UiModifier rowBase;
        if (modifierDefault != 0) {
            // An omitted modifier likewise gets 0x6000 and is not compared.
            dirtyModifier = dirtyUnread | 0x6000;
            rowBase = modifier;
        } else {
            rowBase = modifier;
            dirtyModifier = dirtyUnread | (composer.changed(modifier) ? 16384 : 8192);
        }
        int dirty = dirtyModifier | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 picks bit 0 and each slot's low bit. 74898, which is 0x12492, means all six
        // slots are unchanged and no run is forced; that is the only case that skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (unreadDefault != 0) {
                // Defaults are applied only inside the executing branch. A skipped pass leaves
                // unread and the modifier as they were passed.
                unread = 0;
            }
            UiModifier none = ModifierBase.NONE;
            if (modifierDefault != 0) {
                rowBase = none;
            }
            // The caller's modifier comes first in the chain, and onClick is passed into it, so
            // the whole row responds to the tap, avatar included.
            UiModifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.g(rowBase.then(androidx.compose.foundation.layout.d.a),
                    72.0F, 0.0F, 2), false, null, null, onClick, 15), 14.0F, 8.0F);
            VerticalAlignment centerVertically = NotificationHelper.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowHelper.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocalMap();
            UiModifier materialized = LayoutAccess.materialize(composer, rowModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SET_POLICY;
            Updater.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = ComposeNode.SET_LOCALS;
            Updater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                Strings.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = ComposeNode.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            // dirty & 0xe forwards the params slot unchanged, and 0x30 marks the fixed size of 50
            // as settled.
            renderAvatar(params, 50, composer, dirty & 0xe | 0x30);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.n(none, 12.0F));
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            // A column spaced 3 apart; weight 1 gives it all the width the avatar and trailing
            // block leave.
            ColumnPolicy textPolicy = LayoutHelper.columnPolicy(new SpacingStrategy(3.0F, true, new PaddingStrategy(1)), NotificationHelper.START, composer, 6);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef textLocals = composer.currentLocalMap();
            UiModifier textMaterialized = LayoutAccess.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, textPolicy);
            Updater.set(composer, setLocals, textLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), textHash)) {
                Strings.applyKeyHash(textHash, composer, textHash, setKeyHash);
            }
            Updater.set(composer, setModifier, textMaterialized);
            String label = params.label;
            TextStyles semiBold = TextStyles.SEMI_BOLD;
            TextViews.text(label, null, 0L, SizeHelper.sp(16), null, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960,
                    241582);
            long subtitleSize = SizeHelper.sp(14);
            LocalKey colorsLocal = Theme.LOCAL_COLORS;
            // dirty >> 3 & 0xe moves subtitle's slot into slot 0 of text. A changed subtitle, 32,
            // arrives as 4.
            TextViews.text(subtitle, null, ((Palette) composer.consume(colorsLocal)).secondaryText, subtitleSize, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    dirty >> 3 & 0xe | 0x6000, 24960, 241642);
            composer.end(true);
            // An empty time together with zero or negative unread skips the trailing column
            // entirely. A row with time "" and unread 3 still gets the column, for the badge
            // alone.
            if (time.length() > 0 || unread > 0) {
                composer.startReplaceGroup(-601291447);
                UiModifier trailingModifier = androidx.compose.foundation.layout.a.p(none, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                HorizontalAlignment end = NotificationHelper.END;
                ColumnPolicy trailingPolicy = LayoutHelper.columnPolicy(new SpacingStrategy(4.0F, true, new PaddingStrategy(1)), end, composer, 54);
                int trailingHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef trailingLocals = composer.currentLocalMap();
                UiModifier trailingMaterialized = LayoutAccess.materialize(composer, trailingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setPolicy, trailingPolicy);
                Updater.set(composer, setLocals, trailingLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), trailingHash)) {
                    Strings.applyKeyHash(trailingHash, composer, trailingHash, setKeyHash);
                }
                Updater.set(composer, setModifier, trailingMaterialized);
                if (time.length() > 0) {
                    composer.startReplaceGroup(1292319380);
                    // dirty >> 6 & 0xe moves time's slot, bits 7-9, into slot 0, so 256 becomes 4.
                    TextViews.text(time, null, ((Palette) composer.consume(colorsLocal)).secondaryText, SizeHelper.sp(12), null, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                            composer, dirty >> 6 & 0xe | 0x6000, 27648, 237546);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1292451037);
                    composer.end(false);
                }
                // Only positive counts draw a badge. Each branch has its own replace key, so a
                // badge that appears or vanishes swaps groups.
                if (unread > 0) {
                    composer.startReplaceGroup(180240692);
                    // A circle of ACCENT_LIGHT behind the count; the clip comes before the
                    // background, so the colour stays inside the circle.
                    UiModifier badgeModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.a(androidx.compose.foundation.a.b(LayoutAccess.clip(none,
                            ArrayPalette.CIRCLE), ACCENT_LIGHT, ComposableLambdas.RECTANGLE), 22.0F, 22.0F), 5.0F, 0.0F, 2);
                    LayoutPolicy badgePolicy = BoxUtils.boxPolicy(NotificationHelper.CENTER, false);
                    int badgeHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef badgeLocals = composer.currentLocalMap();
                    UiModifier badgeMaterialized = LayoutAccess.materialize(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setPolicy, badgePolicy);
                    Updater.set(composer, setLocals, badgeLocals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), badgeHash)) {
                        Strings.applyKeyHash(badgeHash, composer, badgeHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, badgeMaterialized);
                    // Counts above 99 are capped: 7 shows "7", 99 shows "99" and 150 shows "99+".
                    String badgeText = unread > 99 ? "99+" : String.valueOf(unread);
                    long badgeSize = SizeHelper.sp(11);
                    TextViews.text(badgeText, null, ACCENT_DARK, badgeSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                            262122);
                    // Closes the badge box node first and then its replace group.
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1292816093);
                    composer.end(false);
                }
                // Closes the trailing column node, then the -601291447 group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-600602100);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // rowBase here is the resolved modifier, which is NONE when it was omitted, and unread
            // may already be 0. Both go into the restart together with the original defaults mask.
            restartScope.block = new ChatRowRestart(params, subtitle, time, unread, rowBase, onClick, changed, defaults);
        }
    }

    /**
     * Confirmation alert with a fixed title and text from Unit2. The alert itself and its dismiss
     * button both receive onDismiss, and the confirm button's lambda receives both callbacks.
     */
    public static final void confirmDialog(CallActions onDismiss, CallActions onConfirm, DialogScope composer, int changed) {
        composer.startRestartGroup(-829850838);
        int dirty;
        // Slot 0 is onDismiss and slot 1 is onConfirm. Each is compared by instance only when the
        // caller left its slot zero.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0xe forwards onDismiss's slot into the alert's first parameter; the other
            // flag bits are constants.
            ButtonHost.alert(onDismiss, ComposableLambdas.lambda(-821420686, new ContentLambda(11, onDismiss, onConfirm), composer), null, ComposableLambdas.lambda(-1860005260, new DismissButton(1, onDismiss), composer), Unit2.DIALOG_TITLE,
                    Unit2.DIALOG_TEXT, null, 0L, 0L, 0L, 0L, null, composer, dirty & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DialogRestart(onDismiss, changed, 10, onConfirm);
        }
    }

    /**
     * Shows message search results for the query: a spinner while the result state is null, a
     * fixed message when the list is empty, and otherwise a lazy list. The result state resets to
     * null whenever the query changes, and a SearchTask holding the client, query and that state
     * is launched keyed on the query.
     */
    public static final void messageSearchResults(ChatClient client, String query, Action1 onOpen, DialogScope composer, int changed) {
        BoxAlignment center = NotificationHelper.CENTER;
        composer.startRestartGroup(1709032934);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed selects how the client is compared: by instance when it is set, by
            // equality when it is clear. The chats screen passes 0x188, which sets it.
            dirty = (((changed & 8) == 0 ? composer.changed(client) : composer.changedInstance(client)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(query) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 256 : 128;
        }
        Closeable2 restartScope;
        ComposableCallWrapper restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // queryBits == 32 means the query was reported changed. That alone resets the results
            // to null, so the spinner returns until the task writes new results.
            int queryBits = dirty & 0x70;
            int queryChanged = queryBits == 32 ? 1 : 0;
            Object resultsSlot = composer.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (queryChanged != 0 || resultsSlot == empty) {
                resultsSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(resultsSlot);
            }
            Callback2 resultsState = (Callback2) resultsSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                // A TaskScope remembered once and later handed to the result content.
                scopeSlot = CallEndReporter.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            boolean resultsChanged = composer.changed(resultsState);
            int clientBits = dirty & 0xe;
            // The search task is rebuilt when the result state is new, the client changed under
            // the rule chosen by bit 3, or the query changed.
            boolean searchChanged = resultsChanged | (clientBits == 4 || (dirty & 8) != 0 && composer.changedInstance(client)) | queryBits == 32;
            Object searchSlot = composer.rememberedValue();
            if (searchChanged || searchSlot == empty) {
                searchSlot = new SearchTask(client, query, resultsState, null);
                composer.updateRememberedValue(searchSlot);
            }
            // Keyed on the query, so each new query launches with the task rebuilt for it.
            CallEndReporter.effect(composer, (Block2) searchSlot, query);
            List results = (List) resultsState.getValue();
            // null means no answer yet. That is distinct from an empty list, which means the
            // search found nothing.
            if (results == null) {
                composer.startReplaceGroup(1258204332);
                FillElement fill = androidx.compose.foundation.layout.d.c;
                LayoutPolicy boxPolicy = BoxUtils.boxPolicy(center, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionRef locals = composer.currentLocalMap();
                UiModifier materialized = LayoutAccess.materialize(composer, fill);
                NodeFactory.COMPANION.getClass();
                NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNode.SET_POLICY, boxPolicy);
                Updater.set(composer, ComposeNode.SET_LOCALS, locals);
                NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                    Strings.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
                }
                Updater.set(composer, ComposeNode.SET_MODIFIER, materialized);
                // Spinner in ACCENT_LIGHT, centred in the box.
                ProgressSpinner.spinner(androidx.compose.foundation.layout.d.j(ModifierBase.NONE, 26.0F), ACCENT_LIGHT, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
                composer.end(true);
                composer.end(false);
                // This branch returns early, so it must close the restart group and attach its own
                // restart before leaving. Each exit builds a ComposableCallWrapper with a different final
                // argument: 0, 1 or 2.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new ComposableCallWrapper(client, query, onOpen, changed, 0);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            // An empty group marks that results are present, so the spinner group and the result
            // paths never share a position.
            composer.startReplaceGroup(1258404220);
            composer.end(false);
            if (results.isEmpty()) {
                composer.startReplaceGroup(1258435127);
                FillElement fill = androidx.compose.foundation.layout.d.c;
                LayoutPolicy boxPolicy = BoxUtils.boxPolicy(center, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionRef locals = composer.currentLocalMap();
                UiModifier materialized = LayoutAccess.materialize(composer, fill);
                NodeFactory.COMPANION.getClass();
                NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNode.SET_POLICY, boxPolicy);
                Updater.set(composer, ComposeNode.SET_LOCALS, locals);
                NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                    Strings.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
                }
                Updater.set(composer, ComposeNode.SET_MODIFIER, materialized);
                // Fixed text in the theme's secondary text colour, centred in the box.
                TextViews.text("\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e",
                        null, ((Palette) composer.consume(Theme.LOCAL_COLORS)).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262138);
                composer.end(true);
                composer.end(false);
                // The second early exit, after the empty-results message, closes the restart group
                // the same way with variant 1.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new ComposableCallWrapper(client, query, onOpen, changed, 1);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1258624444);
            composer.end(false);
            Insets listPadding = androidx.compose.foundation.layout.a.d(7, 90.0F);
            // Rebuilt when the list instance, client, scope or onOpen changes. (dirty & 0x380) ==
            // 256 means onOpen was reported changed.
            boolean contentChanged = composer.changedInstance(results) | (clientBits == 4 || (dirty & 8) != 0 && composer.changedInstance(client)) | composer.changedInstance(scope) | (dirty & 0x380) == 256;
            Object contentSlot = composer.rememberedValue();
            if (contentChanged || contentSlot == empty) {
                // The content receives the results, client, scope and onOpen; no other state
                // reaches the list items from here.
                SearchResultsContent content = new SearchResultsContent(results, client, scope, onOpen, 10);
                composer.updateRememberedValue(content);
                contentSlot = content;
            }
            ButtonHost.lazyList(null, null, listPadding, false, null, null, null, false, null, (Action1) contentSlot, composer, 384, 507);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The normal exit, after the list or after a skipped pass.
        restart = new ComposableCallWrapper(client, query, onOpen, changed, 2);
        restartScope.block = restart;
    }

    /**
     * Draws the icon identified by kind in the given colour, through a remembered VectorPathPainter
     * inside a drawn box. When bit 4 of defaults is set, the modifier is replaced inside the
     * executing branch. namedIcon maps "person" to kind 3 and "settings" to kind 2.
     */
    public static final void drawnIcon(int kind, long color, UiModifier modifier, DialogScope composer, int changed, int defaults) {
        composer.startRestartGroup(441313624);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(kind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier iconModifier;
        // An omitted modifier marks its slot settled with 0x180 and is never compared.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            iconModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            iconModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            iconModifier = modifier;
        }
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                iconModifier = androidx.compose.foundation.layout.d.j(ModifierBase.NONE, 24.0F);
            }
            // The drawer is rebuilt when kind reports changed (4 in slot 0) or colour reports
            // changed (32 in slot 1). The modifier does not affect it.
            int drawerChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object drawerSlot = composer.rememberedValue();
            if (drawerChanged != 0 || drawerSlot == EmptyHolder.EMPTY) {
                drawerSlot = new VectorPathPainter(color, kind, 1);
                composer.updateRememberedValue(drawerSlot);
            }
            // dirty >> 6 & 0xe moves the modifier's slot into drawBox's first slot, so 256 becomes
            // 4.
            ButtonHost.drawBox(iconModifier, (Action1) drawerSlot, composer, dirty >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // iconModifier holds the resolved modifier only after an executing pass. A skipped
            // pass keeps the one passed in, and the original defaults go along with it.
            restartScope.block = new IconRestart(kind, color, iconModifier, changed, defaults);
        }
    }

    /**
     * Draws the own-profile page. A scrollable column holds a scenery header, a menu, a tappable
     * avatar, the name, the handle, an edit button, an info card and an actions card. After it
     * come the profile editor, crop, logout, avatar viewer, share and inline edit dialogs, each
     * driven by its own flag. Stored fields come from prefs and are re-read whenever revision
     * reports changed, and the server contact is loaded by a task keyed on the client.
     */
    public static final void ownProfileScreen(PrefsAccess prefs, int revision, ChatClient client, String notice, boolean dark, Action1 onNavigate, CallActions onOpenSettings, CallActions onConfirmLogout, CallActions onEditorClosed, CallActions onProfileChanged,
            CallActions onAction, DialogScope composer, int changed) {
        composer.startRestartGroup(-670970144);
        // Slots in bits 1-24: prefs, revision, client, notice, dark, onNavigate, onOpenSettings
        // and onConfirmLogout. onEditorClosed and onProfileChanged, in bits 25-30, are never
        // compared here. onAction is tracked separately in dirtyAction, because ten slots plus bit
        // 0 already fill 31 bits.
        int dirty = changed | (composer.changedInstance(prefs) ? 4 : 2) | (composer.changedInt(revision) ? 32 : 16) | (composer.changedInstance(client) ? 256 : 128) | (composer.changed(notice) ? 2048 : 1024)
                | (composer.changedBoolean(dark) ? 16384 : 8192) | (composer.changedInstance(onNavigate) ? 131072 : 65536) | (composer.changedInstance(onOpenSettings) ? 1048576 : 524288)
                | (composer.changedInstance(onConfirmLogout) ? 8388608 : 4194304);
        // dirtyAction is 2 when onAction is unchanged and 4 when it changed. (dirtyAction & 3) !=
        // 2 is therefore true only after a change, since 4 & 3 = 0.
        int dirtyAction = !composer.changedInstance(onAction) ? 2 : 4;
        // The body is skipped only when all ten tracked slots report unchanged, no run is forced
        // and onAction is unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyAction & 3) != 2)) {
            Object editSlot = composer.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (editSlot == empty) {
                editSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editSlot);
            }
            Callback2 editVisible = (Callback2) editSlot;
            Object[] logoutKeys = new Object[0];
            Object logoutInit = composer.rememberedValue();
            if (logoutInit == empty) {
                logoutInit = new Initializer(16);
                composer.updateRememberedValue(logoutInit);
            }
            // The logout flag comes from Saveables.remember with no keys. Like the editor, viewer
            // and share flags, it is created by an Initializer variant and read below as a
            // Boolean.
            Callback2 logoutVisible = (Callback2) Saveables.remember(logoutKeys, (CallActions) logoutInit, composer, 48);
            int revisionBits = dirty & 0x70;
            // revision acts as a reload signal. When its slot reports changed (32), every profile
            // field below is read again from prefs; otherwise the remembered strings are reused.
            // The same test is recomputed before each read.
            int nameChanged = revisionBits == 32 ? 1 : 0;
            Object nameSlot = composer.rememberedValue();
            if (nameChanged != 0 || nameSlot == empty) {
                // The escaped string is both the getString default and the fallback for a null
                // result, so a missing name always shows the same placeholder.
                nameSlot = prefs.prefs.getString("name", "\u0422\u0432\u043e\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c");
                if (nameSlot == null) {
                    nameSlot = "\u0422\u0432\u043e\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c";
                }
                composer.updateRememberedValue(nameSlot);
            }
            String name = (String) nameSlot;
            int aboutChanged = revisionBits == 32 ? 1 : 0;
            Object aboutSlot = composer.rememberedValue();
            // emailText doubles as the email fallback and stays empty unless a stored email is
            // found.
            String emailText = "";
            if (aboutChanged != 0 || aboutSlot == empty) {
                String stored = prefs.prefs.getString("about", "");
                if (stored == null) {
                    aboutSlot = "";
                } else {
                    aboutSlot = stored;
                }
                composer.updateRememberedValue(aboutSlot);
            }
            String savedAbout = (String) aboutSlot;
            int usernameChanged = revisionBits == 32 ? 1 : 0;
            Object usernameSlot = composer.rememberedValue();
            if (usernameChanged != 0 || usernameSlot == empty) {
                String stored = prefs.prefs.getString("username", "");
                if (stored == null) {
                    usernameSlot = "";
                } else {
                    usernameSlot = stored;
                }
                composer.updateRememberedValue(usernameSlot);
            }
            String username = (String) usernameSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = CallEndReporter.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.changed(context);
            Object storeSlot = composer.rememberedValue();
            if (contextChanged || storeSlot == empty) {
                storeSlot = new GalleryAvatarStore(context);
                composer.updateRememberedValue(storeSlot);
            }
            GalleryAvatarStore avatarStore = (GalleryAvatarStore) storeSlot;
            // Set around an avatar upload. It disables avatar taps and shows the spinner over the
            // avatar.
            Object uploadingSlot = composer.rememberedValue();
            if (uploadingSlot == empty) {
                uploadingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(uploadingSlot);
            }
            Callback2 uploading = (Callback2) uploadingSlot;
            // Holds an upload error text. A non-null value is shown under the edit button.
            Object uploadErrorSlot = composer.rememberedValue();
            if (uploadErrorSlot == empty) {
                uploadErrorSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(uploadErrorSlot);
            }
            Callback2 uploadError = (Callback2) uploadErrorSlot;
            // A non-null bitmap here opens the crop dialog. The picker handler receives this
            // state.
            Object bitmapSlot = composer.rememberedValue();
            if (bitmapSlot == empty) {
                bitmapSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(bitmapSlot);
            }
            Callback2 pickedBitmap = (Callback2) bitmapSlot;
            Object[] editorKeys = new Object[0];
            Object editorInit = composer.rememberedValue();
            if (editorInit == empty) {
                editorInit = new Initializer(17);
                composer.updateRememberedValue(editorInit);
            }
            // Flag for ChatDetails.showProfileEditor. It is reached through the actions card, not
            // the edit button.
            Callback2 editorVisible = (Callback2) Saveables.remember(editorKeys, (CallActions) editorInit, composer, 48);
            Object[] viewerKeys = new Object[0];
            Object viewerInit = composer.rememberedValue();
            if (viewerInit == empty) {
                viewerInit = new Initializer(18);
                composer.updateRememberedValue(viewerInit);
            }
            // Flag for the full-size avatar viewer, which is shown only while an avatar URL
            // exists.
            Callback2 viewerVisible = (Callback2) Saveables.remember(viewerKeys, (CallActions) viewerInit, composer, 48);
            Object[] shareKeys = new Object[0];
            Object shareInit = composer.rememberedValue();
            if (shareInit == empty) {
                shareInit = new Initializer(19);
                composer.updateRememberedValue(shareInit);
            }
            Callback2 shareVisible = (Callback2) Saveables.remember(shareKeys, (CallActions) shareInit, composer, 48);
            // Open state of the header dropdown. It is remembered without keys and closed by the
            // FlagClearer below.
            Object menuSlot = composer.rememberedValue();
            if (menuSlot == empty) {
                menuSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuSlot);
            }
            Callback2 menuExpanded = (Callback2) menuSlot;
            // The share link is built from the stored username. The share dialog is shown only
            // when this link is non-null.
            String shareLink = ProfileLinks.forUsername(username);
            boolean deviceChanged = composer.changed(client.deviceId);
            Object contactSlot = composer.rememberedValue();
            // The contact state resets to null on a new deviceId, so a profile loaded for another
            // device is not shown. The ProfileLoad task receives the client and this state.
            if (deviceChanged || contactSlot == empty) {
                contactSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(contactSlot);
            }
            Callback2 contactState = (Callback2) contactSlot;
            boolean contactChanged = composer.changed(contactState);
            int clientBits = dirty & 0x380;
            // The loader is rebuilt when the state is new or the client is reported changed (256)
            // or is a new instance.
            boolean loadChanged = contactChanged | (clientBits == 256 || composer.changedInstance(client));
            Object loadSlot = composer.rememberedValue();
            if (loadChanged || loadSlot == empty) {
                loadSlot = new ProfileLoad(client, contactState, null, 2);
                composer.updateRememberedValue(loadSlot);
            }
            Block2 loadTask = (Block2) loadSlot;
            ClientCompanion clientCompanion = ChatClient.COMPANION;
            // Moves the client's slot, bits 7-9, to bits 1-3 and always sets bit 3, for callees
            // that take the client first.
            int clientFlags = dirty >> 6 & 0xe | 8;
            CallEndReporter.effect(composer, loadTask, client);
            int pendingChanged = revisionBits == 32 ? 1 : 0;
            Object pendingSlot = composer.rememberedValue();
            if (pendingChanged != 0 || pendingSlot == empty) {
                // A pending marker stored beside the about text. The exact text "yes" makes the
                // locally saved about text win over the server copy.
                String stored = prefs.prefs.getString("about_pending", "");
                if (stored == null) {
                    pendingSlot = "";
                } else {
                    pendingSlot = stored;
                }
                composer.updateRememberedValue(pendingSlot);
            }
            String aboutPending = (String) pendingSlot;
            Contact contact = (Contact) contactState.getValue();
            String about;
            // Worked cases for the choice below. Pending "yes" with server "hi" shows the saved
            // text. Pending "" with server "" shows the saved text, and pending "" with server
            // "hi" shows "hi". Any other pending value with server "" keeps the empty server text.
            // With no contact loaded yet, the saved text is always shown.
            if (contact != null) {
                about = contact.about;
            } else {
                about = null;
            }
            // Prefer the locally saved text while an edit is pending or the server has none.
            if (Equality.areEqual(aboutPending, "yes") || about == null || aboutPending.length() == 0 && about.length() == 0) {
                about = savedAbout;
            }
            // Picker for a new avatar photo. Its result goes to PhotoPickedHandler, which is
            // rebuilt when the scope or store changes and holds the uploading, error and
            // picked-bitmap states.
            PickerContract contract = new PickerContract(3, false);
            boolean pickChanged = composer.changedInstance(scope) | composer.changedInstance(avatarStore);
            Object pickSlot = composer.rememberedValue();
            if (pickChanged || pickSlot == empty) {
                TaskScope scopeAlias;
                // scopeAlias is the same object as scope, so the reassignment leaves scope
                // unchanged.
                pickSlot = new PhotoPickedHandler(scopeAlias = scope, avatarStore, uploading, uploadError, pickedBitmap);
                scope = scopeAlias;
                composer.updateRememberedValue(pickSlot);
            }
            Launcher launcher = UiHelpers.rememberLauncher(contract, (Action1) pickSlot, composer, 0);
            Palette palette = (Palette) composer.consume(Theme.LOCAL_COLORS);
            int avatarChanged = revisionBits == 32 ? 1 : 0;
            Object avatarSlot = composer.rememberedValue();
            // The avatar URL is re-read on a revision change like the other fields; "" means no
            // avatar, which the viewer check below relies on.
            if (avatarChanged != 0 || avatarSlot == empty) {
                String stored = prefs.prefs.getString("avatar_url", "");
                if (stored == null) {
                    avatarSlot = "";
                } else {
                    avatarSlot = stored;
                }
                composer.updateRememberedValue(avatarSlot);
            }
            String avatarUrl = (String) avatarSlot;
            int phoneChanged = revisionBits == 32 ? 1 : 0;
            Object phoneSlot = composer.rememberedValue();
            if (phoneChanged != 0 || phoneSlot == empty) {
                String stored = prefs.prefs.getString("phone", "");
                if (stored == null) {
                    phoneSlot = "";
                } else {
                    phoneSlot = stored;
                }
                composer.updateRememberedValue(phoneSlot);
            }
            String phone = (String) phoneSlot;
            int emailChanged = revisionBits == 32 ? 1 : 0;
            Object emailSlot = composer.rememberedValue();
            if (emailChanged != 0 || emailSlot == empty) {
                String stored = prefs.prefs.getString("email", "");
                if (stored != null) {
                    emailText = stored;
                }
                // emailText is stored even when no email exists, so the slot holds "" and never
                // null.
                composer.updateRememberedValue(emailText);
                emailSlot = emailText;
            }
            String email = (String) emailSlot;
            boolean launcherChanged = composer.changedInstance(launcher);
            Object launchSlot = composer.rememberedValue();
            if (launcherChanged || launchSlot == empty) {
                // Wraps the launcher as a no-argument action. The dropdown and the avatar tap
                // handler both receive it.
                launchSlot = new LaunchAction(launcher, 2);
                composer.updateRememberedValue(launchSlot);
            }
            CallActions pickPhoto = (CallActions) launchSlot;
            // The whole page scrolls, so the header, avatar and cards move together.
            UiModifier scrollModifier = ButtonHost.scrollable(androidx.compose.foundation.layout.d.c, ButtonHost.rememberScrollState(composer), true);
            HorizontalAlignment centerHorizontally = NotificationHelper.CENTER_HORIZONTALLY;
            VerticalArrangement top = Arrangements.TOP;
            ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(top, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocalMap();
            UiModifier materialized = LayoutAccess.materialize(composer, scrollModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SET_POLICY;
            Updater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNode.SET_LOCALS;
            Updater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                Strings.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = ComposeNode.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            FillElement fillWidth = androidx.compose.foundation.layout.d.a;
            UiModifier headerModifier = androidx.compose.foundation.layout.d.e(fillWidth, 195.0F);
            BoxAlignment topStart = NotificationHelper.TOP_START;
            LayoutPolicy headerPolicy = BoxUtils.boxPolicy(topStart, false);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = LayoutAccess.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, headerPolicy);
            Updater.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), headerHash)) {
                Strings.applyKeyHash(headerHash, composer, headerHash, setKeyHash);
            }
            Updater.set(composer, setModifier, headerMaterialized);
            // The scenery gets the "mountains" key and the dark flag, so it follows the theme
            // passed in.
            BoxUtils.box(Backdrops.scenery(androidx.compose.foundation.layout.d.e(fillWidth, 144.0F), "mountains", dark), composer, 0);
            BoxAlignment topEnd = NotificationHelper.TOP_END;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ModifierBase none = ModifierBase.NONE;
            // Anchors the menu at the header's top end, NotificationHelper.TOP_END, inside the
            // header box.
            UiModifier menuModifier = androidx.compose.foundation.layout.a.l(boxScope.a(none, topEnd), 12.0F);
            LayoutPolicy menuPolicy = BoxUtils.boxPolicy(topStart, false);
            int menuHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef menuLocals = composer.currentLocalMap();
            UiModifier menuMaterialized = LayoutAccess.materialize(composer, menuModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, menuPolicy);
            Updater.set(composer, setLocals, menuLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), menuHash)) {
                Strings.applyKeyHash(menuHash, composer, menuHash, setKeyHash);
            }
            Updater.set(composer, setModifier, menuMaterialized);
            // A round surface in the palette's surface colour. Its content lambda receives
            // menuExpanded and the palette.
            Surfaces.surface(null, ArrayPalette.CIRCLE, palette.surface, 0L, 0.0F, 0.0F, ComposableLambdas.lambda(2068714380, new ContentLambda(14, menuExpanded, palette), composer), composer, 12582912, 121);
            boolean menuOpen = (Boolean) menuExpanded.getValue();
            Object closeMenuSlot = composer.rememberedValue();
            Callback2 menuState;
            if (closeMenuSlot == empty) {
                // Closes the menu. It is remembered once because menuExpanded never changes
                // identity, and menuState is the same state under another name.
                closeMenuSlot = new FlagClearer(menuState = menuExpanded, 1);
                composer.updateRememberedValue(closeMenuSlot);
            } else {
                menuState = menuExpanded;
            }
            String link;
            Callback2 shareState;
            // The dropdown items receive the photo action, share link, context, share flag,
            // uploading flag, menu flag and the inline edit flag.
            Menus.dropdown(menuOpen, (CallActions) closeMenuSlot, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.lambda(-769393470, new MenuContent(pickPhoto, link = shareLink, context, shareState = shareVisible, uploading, menuState, editVisible), composer), composer, 48, 2044);
            // Closes the menu anchor box. The avatar that follows is still inside the header box.
            composer.endNode();
            UiModifier avatarModifier = androidx.compose.foundation.a.c(LayoutAccess.clip(UiHelpers.shadow(androidx.compose.foundation.layout.d.j(boxScope.a(none,
                    NotificationHelper.BOTTOM_CENTER), 110.0F), 9.0F, ArrayPalette.circle(), 28), ArrayPalette.circle()), palette.cardColor());
            // Taps on the avatar are ignored while uploading is true.
            boolean avatarEnabled = !(Boolean) uploading.getValue();
            RoleValue role = new RoleValue(0);
            boolean avatarClickChanged = composer.changed(avatarUrl) | composer.changed(pickPhoto) | composer.changed(viewerVisible);
            Object avatarClickSlot = composer.rememberedValue();
            if (avatarClickChanged || avatarClickSlot == empty) {
                // The tap handler gets the avatar URL, the photo action and the viewer flag, and
                // it is rebuilt when any of them changes.
                avatarClickSlot = new ClickHandler(avatarUrl, pickPhoto, viewerVisible, 9);
                composer.updateRememberedValue(avatarClickSlot);
            }
            UiModifier clickableAvatar = androidx.compose.foundation.a.f(avatarModifier, avatarEnabled, null, role, (CallActions) avatarClickSlot, 10);
            boolean avatarUrlChanged = composer.changed(avatarUrl);
            Object avatarSemanticsSlot = composer.rememberedValue();
            if (avatarUrlChanged || avatarSemanticsSlot == empty) {
                // Semantics for the avatar depend only on the URL, so they are rebuilt only when
                // the URL changes.
                avatarSemanticsSlot = new AvatarSemantics(avatarUrl, 13);
                composer.updateRememberedValue(avatarSemanticsSlot);
            }
            UiModifier avatarBoxModifier = Semantics.merge(clickableAvatar, (Action1) avatarSemanticsSlot);
            LayoutPolicy avatarPolicy = BoxUtils.boxPolicy(NotificationHelper.CENTER, false);
            // From here the avatar and body nodes use the composer's accessor methods (keyHash,
            // compositionLocalMap, isInserting, endNode), following the same emit sequence as the
            // other nodes.
            int avatarHash = Long.hashCode(Unit2.keyHash(composer));
            CompositionRef avatarLocals = composer.compositionLocalMap();
            UiModifier avatarMaterialized = LayoutAccess.materialize(composer, avatarBoxModifier);
            NodeConstructor avatarConstructor = ComposeNode.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(avatarConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNode.setPolicy(), avatarPolicy);
            Updater.set(composer, ComposeNode.setLocals(), avatarLocals);
            NodeSetter avatarKeyHash = ComposeNode.setKeyHash();
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), avatarHash)) {
                Strings.applyKeyHash(avatarHash, composer, avatarHash, avatarKeyHash);
            }
            Updater.set(composer, ComposeNode.setModifier(), avatarMaterialized);
            // A fresh CallParams keyed "me" is built on every pass, at size 102. 48 marks the size
            // slot settled, so renderAvatar compares only params.
            renderAvatar(ownAvatar(name, avatarUrl), 102, composer, 48);
            // Shows a spinner in the primary colour over the avatar while uploading is true.
            if ((Boolean) uploading.getValue()) {
                composer.startReplaceGroup(91490532);
                ProgressSpinner.spinner(androidx.compose.foundation.layout.d.j(none, 28.0F), palette.primary, 3.0F, 0L, 0, 0.0F, composer, 390, 56);
            } else {
                composer.startReplaceGroup(-1458670468);
            }
            composer.endReplaceGroup();
            // Closes the avatar box; the next call closes the header box.
            composer.endNode();
            composer.endNode();
            UiModifier bodyModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.o(none,
                    560.0F)), 20.0F, 0.0F, 2);
            ColumnPolicy bodyPolicy = LayoutHelper.columnPolicy(top, centerHorizontally, composer, 48);
            int bodyHash = Long.hashCode(Unit2.keyHash(composer));
            CompositionRef bodyLocals = composer.compositionLocalMap();
            UiModifier bodyMaterialized = LayoutAccess.materialize(composer, bodyModifier);
            NodeConstructor bodyConstructor = ComposeNode.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(bodyConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNode.setPolicy(), bodyPolicy);
            Updater.set(composer, ComposeNode.setLocals(), bodyLocals);
            NodeSetter bodyKeyHash = ComposeNode.setKeyHash();
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), bodyHash)) {
                Strings.applyKeyHash(bodyHash, composer, bodyHash, bodyKeyHash);
            }
            Updater.set(composer, ComposeNode.setModifier(), bodyMaterialized);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.e(none, 14.0F));
            TextStyleSpec headline = ((TypeScale) composer.consume(TypeLocals.LOCAL)).headline;
            long nameSize = SizeHelper.sp(30);
            long nameLineHeight = SizeHelper.sp(36);
            // The name is 30 sp bold with a 36 sp line height and letter spacing of -0.55 sp, on
            // top of the theme's headline style.
            long nameSpacing = SizeHelper.spOf(-0.55);
            TextViews.text(name, null, 0L, nameSize, null, TextStyles.BOLD, null, nameSpacing, new TextAlignValue(3), nameLineHeight, 0, false, 0, 0, headline, composer, 1597440, 48,
                    127662);
            // The handle line appears only for a non-blank username, with "@" placed in front of
            // it.
            if (!TextUtils2.isBlank(username)) {
                composer.startReplaceGroup(-1519637909);
                String handle = "@".concat(username);
                UiModifier handleModifier = androidx.compose.foundation.layout.a.p(none, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                long handleSize = SizeHelper.sp(14);
                TextViews.text(handle, handleModifier, palette.mutedColor(), handleSize, null, TextStyles.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0,
                        262056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1519467378);
                composer.endReplaceGroup();
            }
            Object openEditSlot = composer.rememberedValue();
            Callback2 editState;
            if (openEditSlot == empty) {
                // The outlined button opens the inline edit dialog through editState, not the
                // ChatDetails profile editor, which uses editorVisible.
                openEditSlot = new StateSetterAction(editState = editVisible, 25);
                composer.updateRememberedValue(openEditSlot);
            } else {
                editState = editVisible;
            }
            Buttons.outlined((CallActions) openEditSlot,
                    androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.d(none), 0.0F, 12.0F, 1),
                    false, ArrayPalette.rounded(13.0F), null, null, null, null, Unit2.EDIT_BUTTON_LABEL, composer, 805306422, 500);
            // Upload errors show under the button in the muted colour. The caller's notice shows
            // in the palette's error colour.
            String errorText = (String) uploadError.getValue();
            if (errorText == null) {
                composer.startReplaceGroup(-1519253045);
            } else {
                composer.startReplaceGroup(-1519253044);
                TextViews.text(errorText, null, palette.mutedColor(), SizeHelper.sp(12), null, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer,
                        24576, 0, 261098);
            }
            composer.endReplaceGroup();
            if (notice == null) {
                composer.startReplaceGroup(-1519132207);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1519132206);
                long noticeColor = palette.error;
                long noticeSize = SizeHelper.sp(12);
                TextViews.text(notice, androidx.compose.foundation.layout.a.l(none, 8.0F), noticeColor, noticeSize, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24624, 0, 262120);
                composer.endReplaceGroup();
            }
            // Blank values become null and filterNotNull drops them. With phone "  ", a non-blank
            // email, a blank about and no loaded contact, the card lists only the email line.
            if (TextUtils2.isBlank(phone)) {
                phone = null;
            }
            InfoLine phoneLine = phone != null ? new InfoLine("\u0422\u0435\u043b\u0435\u0444\u043e\u043d", phone) : null;
            if (TextUtils2.isBlank(email)) {
                email = null;
            }
            InfoLine emailLine = email != null ? new InfoLine("Email", email) : null;
            String aboutText;
            if (!TextUtils2.isBlank(about)) {
                aboutText = about;
            } else {
                aboutText = null;
            }
            InfoLine aboutLine = aboutText != null ? new InfoLine("\u041e \u0441\u0435\u0431\u0435", aboutText) : null;
            Contact loadedContact = (Contact) contactState.getValue();
            // formatSince receives null until a contact has loaded. A null result leaves out the
            // "since" line.
            String since = Unit2.formatSince(loadedContact != null ? loadedContact.since : null);
            ArrayList infoLines = ArrayUtils.filterNotNull(new InfoLine[]{phoneLine, emailLine, aboutLine,
                    since != null ? new InfoLine("\u0412 \u041c\u0435\u0441\u0441\u0435\u043d\u0434\u0436\u0435\u0440\u0435 \u0441", since) : null});
            // No info card is drawn at all when every line was dropped.
            if (!infoLines.isEmpty()) {
                composer.startReplaceGroup(-1518603532);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.e(none, 8.0F));
                Surfaces.surface(null, ArrayPalette.rounded(20.0F), palette.cardColor(), 0L, 0.0F, 0.0F, ComposableLambdas.lambda(1362853991, new ContentLambda(13, infoLines, palette), composer), composer,
                        12582912, 121);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1517655986);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.e(none, 14.0F));
            Callback2 logoutState;
            Surfaces.surface(null, ArrayPalette.rounded(20.0F), palette.cardColor(), 0L, 0.0F, 0.0F,
                    ComposableLambdas.lambda(-1362124039, new ActionsContent(dark, onNavigate, editorVisible, onAction, onOpenSettings, palette, logoutState = logoutVisible), composer), composer, 12582912, 121);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.e(none, 22.0F));
            // Closes the body column, and the next call closes the outer scrolling column; the
            // dialogs below are its siblings.
            composer.endNode();
            composer.endNode();
            // Profile editor from ChatDetails. The close action is bound to editorVisible, and the
            // done action is bound to onEditorClosed and the same flag.
            if ((Boolean) editorVisible.getValue()) {
                composer.startReplaceGroup(-556931035);
                boolean editorChanged = composer.changed(editorVisible);
                Object closeEditorSlot = composer.rememberedValue();
                if (editorChanged || closeEditorSlot == empty) {
                    closeEditorSlot = new StateSetterAction(editorVisible, 26);
                    composer.updateRememberedValue(closeEditorSlot);
                }
                CallActions closeEditor = (CallActions) closeEditorSlot;
                boolean doneChanged = composer.changed(editorVisible);
                Object doneSlot = composer.rememberedValue();
                if (doneChanged || doneSlot == empty) {
                    doneSlot = new EditorDone(onEditorClosed, editorVisible, 8);
                    composer.updateRememberedValue(doneSlot);
                }
                CallActions editorDone = (CallActions) doneSlot;
                ClientCompanion editorCompanion = ChatClient.COMPANION;
                // clientFlags carries the client slot with bit 3 set.
                ChatDetails.showProfileEditor(client, closeEditor, editorDone, composer, clientFlags);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-84865086);
                composer.endReplaceGroup();
            }
            Bitmap bitmap = (Bitmap) pickedBitmap.getValue();
            TaskScope cropScope;
            // A picked bitmap opens the crop dialog, and cancelling is bound to pickedBitmap.
            if (bitmap == null) {
                composer.startReplaceGroup(-84812387);
                composer.endReplaceGroup();
                cropScope = scope;
            } else {
                composer.startReplaceGroup(-84812386);
                Object cancelCropSlot = composer.rememberedValue();
                if (cancelCropSlot == empty) {
                    cancelCropSlot = new StateSetterAction(pickedBitmap, 27);
                    composer.updateRememberedValue(cancelCropSlot);
                }
                CallActions cancelCrop = (CallActions) cancelCropSlot;
                // The upload action is rebuilt when the scope, store, bitmap, client or prefs
                // changes. onProfileChanged is taken from the pass that built it.
                boolean uploadChanged = composer.changedInstance(scope) | composer.changedInstance(avatarStore) | composer.changedInstance(bitmap) | (clientBits == 256 || composer.changedInstance(client)) | composer.changedInstance(prefs);
                Object uploadSlot = composer.rememberedValue();
                if (!uploadChanged && uploadSlot != empty) {
                    cropScope = scope;
                } else {
                    // Receives everything an upload touches: the picked, uploading and error
                    // states, the store, the bitmap, the client, prefs and onProfileChanged.
                    AvatarUpload upload = new AvatarUpload(cropScope = scope, pickedBitmap, uploading, avatarStore, bitmap, client, prefs, onProfileChanged, uploadError);
                    composer.updateRememberedValue(upload);
                    uploadSlot = upload;
                }
                Saveables.cropDialog(bitmap, cancelCrop, (Action1) uploadSlot, composer, 48);
                composer.endReplaceGroup();
            }
            if ((Boolean) logoutState.getValue()) {
                composer.startReplaceGroup(-556889522);
                boolean logoutChanged = composer.changed(logoutState);
                Object closeLogoutSlot = composer.rememberedValue();
                if (logoutChanged || closeLogoutSlot == empty) {
                    closeLogoutSlot = new StateSetterAction(logoutState, 28);
                    composer.updateRememberedValue(closeLogoutSlot);
                }
                // dirty >> 18 & 0x70 moves onConfirmLogout's slot, bits 22-24, into
                // confirmDialog's second slot, bits 4-6, so 8388608 becomes 32. Slot 0 is left 0,
                // so the close action is compared there.
                confirmDialog((CallActions) closeLogoutSlot, onConfirmLogout, composer, dirty >> 18 & 0x70);
            } else {
                composer.startReplaceGroup(-83631038);
            }
            composer.endReplaceGroup();
            // The viewer needs both the flag and a non-blank avatar URL. The flag alone, with no
            // avatar, shows nothing.
            if ((Boolean) viewerVisible.getValue() && !TextUtils2.isBlank(avatarUrl)) {
                composer.startReplaceGroup(-556885554);
                boolean viewerChanged = composer.changed(viewerVisible);
                Object closeViewerSlot = composer.rememberedValue();
                if (viewerChanged || closeViewerSlot == empty) {
                    closeViewerSlot = new StateSetterAction(viewerVisible, 29);
                    composer.updateRememberedValue(closeViewerSlot);
                }
                Unit2.avatarViewer(avatarUrl, (CallActions) closeViewerSlot, composer, 0);
            } else {
                composer.startReplaceGroup(-83538782);
            }
            composer.endReplaceGroup();
            // Sharing needs both the flag and a link. Without a link built from the username,
            // nothing opens.
            if ((Boolean) shareState.getValue() && link != null) {
                composer.startReplaceGroup(-556882792);
                boolean shareChanged = composer.changed(shareState);
                Object closeShareSlot = composer.rememberedValue();
                if (shareChanged || closeShareSlot == empty) {
                    closeShareSlot = new FlagClearer(shareState, 0);
                    composer.updateRememberedValue(closeShareSlot);
                }
                ShareSheet.show(name, link, (CallActions) closeShareSlot, composer, 0);
            } else {
                composer.startReplaceGroup(-83443550);
            }
            composer.endReplaceGroup();
            // Inline edit dialog. Its drafts, saving flag and error live inside this replace
            // group, so they are seeded from the current name, about and username each time the
            // dialog opens.
            if ((Boolean) editState.getValue()) {
                composer.startReplaceGroup(-83343606);
                Object nameDraftSlot = composer.rememberedValue();
                if (nameDraftSlot == empty) {
                    nameDraftSlot = StateFactory.mutableStateOf(name);
                    composer.updateRememberedValue(nameDraftSlot);
                }
                Callback2 nameDraft = (Callback2) nameDraftSlot;
                Object aboutDraftSlot = composer.rememberedValue();
                if (aboutDraftSlot == empty) {
                    aboutDraftSlot = StateFactory.mutableStateOf(about);
                    composer.updateRememberedValue(aboutDraftSlot);
                }
                Callback2 aboutDraft = (Callback2) aboutDraftSlot;
                Object usernameDraftSlot = composer.rememberedValue();
                if (usernameDraftSlot == empty) {
                    usernameDraftSlot = StateFactory.mutableStateOf(username);
                    composer.updateRememberedValue(usernameDraftSlot);
                }
                Callback2 usernameDraft = (Callback2) usernameDraftSlot;
                boolean usernameValid;
                // An empty username draft counts as valid. Otherwise it must be a letter followed
                // by 3 to 23 letters, digits or underscores, 4 to 24 characters in all: "bob"
                // fails, "bob_1" passes and "1bob" fails.
                if (((String) usernameDraft.getValue()).length() != 0) {
                    String draftUsername = (String) usernameDraft.getValue();
                    // The pattern is compiled again on every pass while the dialog is shown.
                    Pattern pattern = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]{3,23}");
                    pattern.getClass();
                    draftUsername.getClass();
                    if (!pattern.matcher(draftUsername).matches()) {
                        usernameValid = false;
                    } else {
                        usernameValid = true;
                    }
                } else {
                    usernameValid = true;
                }
                Object savingSlot = composer.rememberedValue();
                if (savingSlot == empty) {
                    savingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(savingSlot);
                }
                Callback2 saving = (Callback2) savingSlot;
                Object saveErrorSlot = composer.rememberedValue();
                if (saveErrorSlot == empty) {
                    saveErrorSlot = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(saveErrorSlot);
                }
                Callback2 saveError = (Callback2) saveErrorSlot;
                Object dismissEditSlot = composer.rememberedValue();
                if (dismissEditSlot == empty) {
                    // Dismissing is bound to the saving flag and editState.
                    dismissEditSlot = new EditDismiss(saving, editState, 7);
                    composer.updateRememberedValue(dismissEditSlot);
                }
                Callback2 usernameField;
                Callback2 errorField;
                // The confirm lambda gets the scope, client, contact state, prefs,
                // onProfileChanged, the validity result and all drafts and flags. The fields
                // lambda gets the drafts, the validity result and the error state.
                ButtonHost.alert((CallActions) dismissEditSlot,
                        ComposableLambdas.lambda(-1387848077,
                        new EditConfirm(cropScope, client, contactState, prefs, onProfileChanged, usernameValid, saving, errorField = saveError, nameDraft, usernameField = usernameDraft, aboutDraft, uploadError, editState), composer), null,
                        ComposableLambdas.lambda(1121715957, new EditCancel(saving, editState, 2), composer), Unit2.EDIT_DIALOG_TITLE,
                        ComposableLambdas.lambda(591094712, new EditFields(usernameValid, nameDraft, usernameField, aboutDraft, errorField), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-80706622);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Gives the scope a ProfileRestart with all eleven arguments and the original mask.
            // dirtyAction is not part of it.
            restartScope.setBlock(new ProfileRestart(prefs, revision, client, notice, dark, onNavigate, onOpenSettings, onConfirmLogout, onEditorClosed, onProfileChanged, onAction, changed));
        }
    }

    /**
     * Autoboxes the value and writes it into the state.
     */
    public static final void setFlag(Callback2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * One settings row: an icon, a weighted title, and then either the trailing content or a
     * chevron. With checked null the row is a plain click target; with a value it becomes a toggle
     * carrying that state. Bits of defaults: 4 for colour, which then becomes palette.primary; 8
     * for checked, which then becomes null; 0x20 for trailing, which then becomes null.
     */
    public static final void settingsRow(String title, String icon, long color, Boolean checked, CallActions onClick, Block2 trailing, DialogScope composer, int changed, int defaults) {
        composer.startRestartGroup(415263284);
        int colorBits;
        // The colour is compared only when supplied. An omitted colour leaves 128, so it never
        // blocks a skip.
        if ((defaults & 4) == 0 && composer.changedLong(color)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        // title and icon, slots 0 and 1, are never compared here, so only the caller's bits count
        // for them. switchRow passes 0x36, which marks both as settled.
        int dirtyBase = colorBits | changed;
        int checkedDefault = defaults & 8;
        Boolean checkedValue;
        if (checkedDefault != 0) {
            dirtyBase |= 0xc00;
            checkedValue = checked;
        } else if ((changed & 0xc00) == 0) {
            checkedValue = checked;
            dirtyBase |= composer.changed(checked) ? 2048 : 1024;
        } else {
            checkedValue = checked;
        }
        int dirty = dirtyBase | (composer.changedInstance(onClick) ? 16384 : 8192);
        int trailingDefault = defaults & 0x20;
        Block2 trailingValue;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            trailingValue = trailing;
        } else if ((0x30000 & changed) == 0) {
            trailingValue = trailing;
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        } else {
            trailingValue = trailing;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // On a forced run with valid defaults, the defaults group is skipped and the values as
            // passed stand. The restart below carries those values already resolved. In both paths
            // the colour slot is cleared when the colour was defaulted.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if ((defaults & 4) != 0) {
                    // The default colour is the palette's primary, read from the theme local.
                    color = ((Palette) composer.consume(Theme.LOCAL_COLORS)).primary;
                    dirty &= ~0x380;
                }
                if (checkedDefault != 0) {
                    checkedValue = null;
                }
                if (trailingDefault != 0) {
                    trailingValue = null;
                }
            }
            composer.endDefaults();
            UiModifier clickModifier;
            // A plain clickable with RoleValue(0) when there is no checked state.
            if (checkedValue == null) {
                composer.startReplaceGroup(-363934076);
                composer.end(false);
                RoleValue role = new RoleValue(0);
                clickModifier = androidx.compose.foundation.a.f(ModifierBase.NONE, false, null, role, onClick, 11);
            } else {
                composer.startReplaceGroup(-363931774);
                boolean isChecked = checkedValue;
                RoleValue role = new RoleValue(2);
                // onClick reported changed, 16384 in slot 4, rebuilds the toggle action.
                int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                Object toggleSlot = composer.rememberedValue();
                if (clickChanged != 0 || toggleSlot == EmptyHolder.EMPTY) {
                    toggleSlot = new ToggleAction(2, onClick);
                    composer.updateRememberedValue(toggleSlot);
                }
                // The toggle receives isChecked, RoleValue(2) and the remembered action that wraps
                // onClick.
                clickModifier = androidx.compose.foundation.selection.b.c(isChecked, role, (Action1) toggleSlot);
                composer.end(false);
            }
            UiModifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.a,
                    58.0F, 0.0F, 2).then(clickModifier), 16.0F, 7.0F);
            RowPolicy rowPolicy = RowHelper.rowPolicy(new SpacingStrategy(14.0F, true, new PaddingStrategy(1)), NotificationHelper.CENTER_VERTICALLY, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocalMap();
            UiModifier materialized = LayoutAccess.materialize(composer, rowModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNode.SET_POLICY, rowPolicy);
            Updater.set(composer, ComposeNode.SET_LOCALS, locals);
            NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                Strings.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            Updater.set(composer, ComposeNode.SET_MODIFIER, materialized);
            // dirty >> 3 & 0x7e moves icon, bits 4-6, and colour, bits 7-9, down one slot each,
            // matching namedIcon's name and colour slots.
            namedIcon(icon, color, composer, dirty >> 3 & 0x7e);
            // The title uses the same colour as the icon. The colour slot stays at bits 7-9, which
            // is the third parameter of text.
            TextViews.text(title, new LayoutWeightElement(1.0F, true), color, SizeHelper.sp(15), null, TextStyles.MEDIUM, null, 0L, null, SizeHelper.sp(20), 0,
                    false, 0, 0, null, composer, 0x186006 | dirty & 0x380, 48, 260008);
            if (trailingValue != null) {
                composer.startReplaceGroup(819161986);
                // dirty >> 15 & 0xe moves trailing's slot, bits 16-18, into slot 0.
                trailingValue.invoke(composer, dirty >> 15 & 0xe);
                composer.end(false);
            } else {
                composer.startReplaceGroup(819162810);
                // Without trailing content, a chevron in the secondary text colour is shown
                // instead.
                namedIcon("chevron", ((Palette) composer.consume(Theme.LOCAL_COLORS)).secondaryText, composer, 6);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart carries the resolved colour, checked and trailing values together with
            // the original defaults mask.
            restartScope.block = new SettingsRowRestart(title, icon, color, checkedValue, onClick, trailingValue, changed, defaults);
        }
    }

    /**
     * Divider in the outline colour at 0.55 alpha. changed comes before the composer here, and the
     * second argument is changed != 0, so a caller passing 0 leaves only bit 0 to decide.
     */
    public static final void settingsDivider(int changed, DialogScope composer) {
        composer.startRestartGroup(1584604043);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Dispatcher.divider(androidx.compose.foundation.layout.a.n(ModifierBase.NONE, 16.0F, 0.0F, 2), 0.0F,
                    ColorUtils.withAlpha(0.55F, ((Palette) composer.consume(Theme.LOCAL_COLORS)).outline), composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DividerRestart(changed);
        }
    }

    /**
     * Draws an icon by name. "person" and "settings" go to drawnIcon as kinds 3 and 2. Any other
     * name, "chevron" included, is painted by a remembered IconTask (its settings icons) inside a drawn box.
     */
    public static final void namedIcon(String name, long color, DialogScope composer, int changed) {
        composer.startRestartGroup(1285969757);
        int settingsKind = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(name) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        int colorChanged = 1;
        Closeable2 restartScope;
        NamedIconRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (name.equals("person") || name.equals("settings")) {
                composer.startReplaceGroup(-783153896);
                // dirty & 0x70 keeps the colour slot at bits 4-6, which is also drawnIcon's colour
                // slot. The kind slot is left 0 so drawnIcon compares it, and defaults 4 lets
                // drawnIcon supply its own modifier.
                drawnIcon(name.equals("person") ? 3 : settingsKind, color, null, composer, dirty & 0x70, 4);
                composer.end(false);
                // Early exit: this path closes the restart group itself and attaches restart
                // variant 1.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new NamedIconRestart(color, name, changed, 1);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-783079899);
            composer.end(false);
            UiModifier iconModifier = androidx.compose.foundation.layout.d.j(ModifierBase.NONE, 24.0F);
            // The painter is rebuilt when the name reports changed (4) or the colour reports
            // changed (32).
            int painterChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : colorChanged);
            Object painterSlot = composer.rememberedValue();
            if (painterChanged != 0 || painterSlot == EmptyHolder.EMPTY) {
                painterSlot = new IconTask(color, name);
                composer.updateRememberedValue(painterSlot);
            }
            // Flags of 6 mark the modifier slot as settled.
            ButtonHost.drawBox(iconModifier, (Action1) painterSlot, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new NamedIconRestart(color, name, changed, 2);
        restartScope.block = restart;
    }

    /**
     * Scales the point before moving: scale 2 with (3, 4) moves to (6, 8).
     */
    public static final void moveToScaled(IconPath path, float scale, float x, float y) {
        path.moveTo(x * scale, y * scale);
    }

    /**
     * Applies the same scaling to a line: scale 0.5 with (10, 20) draws to (5, 10).
     */
    public static final void lineToScaled(IconPath path, float scale, float x, float y) {
        path.lineTo(x * scale, y * scale);
    }

    /**
     * Root composable. It creates the client and prefs and holds the sign-in, theme, tab, link,
     * open-chat and wallpaper state. It launches the tasks that react to links, sign-in, external
     * requests and refreshes, builds the dark or light palette, and hands everything to MainScaffoldContent
     * inside ThemeWrapper.apply.
     */
    public static final void app(Context context, ProfileSettings profileSettings, String link, IncomingCall settingsItems, PendingProfile settingsKey, boolean externalRequest, CallActions onLinkHandled, CallActions onOpen, Action1 onAction,
            CallActions onExternalHandled, DialogScope composer, int changed) {
        composer.startRestartGroup(-441134339);
        // Ten slots fill bits 1-30: context, profileSettings, link, settingsItems, settingsKey,
        // externalRequest, onLinkHandled, onOpen, onAction and onExternalHandled.
        int dirty = changed | (composer.changedInstance(context) ? 4 : 2) | (composer.changedInstance(profileSettings) ? 32 : 16) | (composer.changed(link) ? 256 : 128) | (composer.changed(settingsItems) ? 2048 : 1024)
                | (composer.changed(settingsKey) ? 16384 : 8192) | (composer.changedBoolean(externalRequest) ? 131072 : 65536) | (composer.changedInstance(onLinkHandled) ? 1048576 : 524288)
                | (composer.changedInstance(onOpen) ? 8388608 : 4194304) | (composer.changedInstance(onAction) ? 67108864 : 33554432)
                | (composer.changedInstance(onExternalHandled) ? 536870912 : 268435456);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            Object tickSlot = composer.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (tickSlot == empty) {
                // tick is a remembered counter whose value keys the ChatClient below.
                tickSlot = new Scheduler(0);
                composer.updateRememberedValue(tickSlot);
            }
            Scheduler tick = (Scheduler) tickSlot;
            // changedInt compares tick's current value with the one stored on the last pass. tick
            // going from 0 to 1 builds a new ChatClient, and every task keyed on the client
            // instance is rebuilt after it.
            boolean tickChanged = composer.changedInt(tick.intValue());
            Object clientSlot = composer.rememberedValue();
            if (tickChanged || clientSlot == empty) {
                clientSlot = new ChatClient(context);
                composer.updateRememberedValue(clientSlot);
            }
            ChatClient client = (ChatClient) clientSlot;
            Object prefsSlot = composer.rememberedValue();
            if (prefsSlot == empty) {
                // prefs is created once from the first Context and kept even if the Context
                // changes later.
                prefsSlot = new PrefsAccess(context);
                composer.updateRememberedValue(prefsSlot);
            }
            PrefsAccess prefs = (PrefsAccess) prefsSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = CallEndReporter.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            LifecycleRef lifecycle = ((LifecycleHolder) composer.consume(Lifecycles.LOCAL_OWNER)).lifecycle();
            // Connecting flag shared by the connect task, sign-out and MainScaffoldContent; it is also one
            // of the connect task's keys.
            Object connectingSlot = composer.rememberedValue();
            if (connectingSlot == empty) {
                connectingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(connectingSlot);
            }
            Callback2 connecting = (Callback2) connectingSlot;
            Object profileErrorSlot = composer.rememberedValue();
            if (profileErrorSlot == empty) {
                profileErrorSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(profileErrorSlot);
            }
            Callback2 profileError = (Callback2) profileErrorSlot;
            Object signedInSlot = composer.rememberedValue();
            if (signedInSlot == empty) {
                // Signed in only when "signed_in" holds exactly "yes". An absent or null value
                // means signed out.
                String stored = prefs.prefs.getString("signed_in", "");
                signedInSlot = StateFactory.mutableStateOf((stored == null ? "" : stored).equals("yes"));
                composer.updateRememberedValue(signedInSlot);
            }
            Callback2 signedIn = (Callback2) signedInSlot;
            Object darkSlot = composer.rememberedValue();
            if (darkSlot == empty) {
                // Dark theme is the default: an absent or null value reads as "yes", and only
                // another stored value gives the light theme.
                String stored = prefs.prefs.getString("dark", "yes");
                darkSlot = StateFactory.mutableStateOf((stored == null ? "yes" : stored).equals("yes"));
                composer.updateRememberedValue(darkSlot);
            }
            Callback2 darkTheme = (Callback2) darkSlot;
            Object[] tabKeys = new Object[0];
            Object tabInit = composer.rememberedValue();
            if (tabInit == empty) {
                tabInit = new Initializer(12);
                composer.updateRememberedValue(tabInit);
            }
            // The tab index comes from Saveables.remember and is read as a Scheduler counter. The
            // ticker task is rebuilt with it and launched with UnitValue.INSTANCE, a constant key.
            Scheduler tabIndex = (Scheduler) Saveables.remember(tabKeys, (CallActions) tabInit, composer, 48);
            boolean tabChanged = composer.changed(tabIndex);
            Object tickerSlot = composer.rememberedValue();
            if (tabChanged || tickerSlot == empty) {
                tickerSlot = new BackgroundWorkCoroutine(tabIndex, null, 9);
                composer.updateRememberedValue(tickerSlot);
            }
            CallEndReporter.effect(composer, (Block2) tickerSlot, UnitValue.INSTANCE);
            Object[] externalKeys = new Object[0];
            Object externalInit = composer.rememberedValue();
            if (externalInit == empty) {
                externalInit = new Initializer(13);
                composer.updateRememberedValue(externalInit);
            }
            // Saveable states for external requests, links and the pending tab. All are created by
            // Initializer variants with no keys.
            Callback2 externalState = (Callback2) Saveables.remember(externalKeys, (CallActions) externalInit, composer, 48);
            Object[] linkKeys = new Object[0];
            Object linkInit = composer.rememberedValue();
            if (linkInit == empty) {
                linkInit = new Initializer(14);
                composer.updateRememberedValue(linkInit);
            }
            Callback2 linkState = (Callback2) Saveables.remember(linkKeys, (CallActions) linkInit, composer, 48);
            Object[] pendingKeys = new Object[0];
            Object pendingInit = composer.rememberedValue();
            if (pendingInit == empty) {
                pendingInit = new Initializer(15);
                composer.updateRememberedValue(pendingInit);
            }
            Scheduler pendingTab = (Scheduler) Saveables.remember(pendingKeys, (CallActions) pendingInit, composer, 48);
            Object openChatSlot = composer.rememberedValue();
            if (openChatSlot == empty) {
                // The currently open chat, null when none. Many tasks and actions below receive
                // it, and the setter after the tasks writes it.
                openChatSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(openChatSlot);
            }
            Callback2 openChat = (Callback2) openChatSlot;
            Object[] lightKeys = new Object[0];
            boolean lightPrefsChanged = composer.changedInstance(prefs);
            Object lightInit = composer.rememberedValue();
            if (lightPrefsChanged || lightInit == empty) {
                lightInit = new PrefsSelector(prefs, 0);
                composer.updateRememberedValue(lightInit);
            }
            // The light and dark wallpaper choices are seeded from prefs through PrefsSelector 0
            // and 1. Both states are kept, and the current theme picks which value is passed down.
            Callback2 lightWallpaper = (Callback2) Saveables.remember(lightKeys, (CallActions) lightInit, composer, 0);
            Object[] darkKeys = new Object[0];
            boolean darkPrefsChanged = composer.changedInstance(prefs);
            Object darkInit = composer.rememberedValue();
            if (darkPrefsChanged || darkInit == empty) {
                darkInit = new PrefsSelector(prefs, 1);
                composer.updateRememberedValue(darkInit);
            }
            Callback2 darkWallpaper = (Callback2) Saveables.remember(darkKeys, (CallActions) darkInit, composer, 0);
            // The dark theme uses darkWallpaper and the light theme uses lightWallpaper.
            // MainScaffoldContent also receives both states, so either can be changed.
            String wallpaper = ((Boolean) darkTheme.getValue()).booleanValue() ? (String) darkWallpaper.getValue() : (String) lightWallpaper.getValue();
            Object refreshSlot = composer.rememberedValue();
            if (refreshSlot == empty) {
                refreshSlot = new Scheduler(0);
                composer.updateRememberedValue(refreshSlot);
            }
            // refreshCounter's value keys the self list and the refresh task. MainScaffoldContent receives
            // the counter.
            Scheduler refreshCounter = (Scheduler) refreshSlot;
            PickerContract contract = new PickerContract(5, false);
            boolean launcherContextChanged = composer.changedInstance(context);
            Object resultSlot = composer.rememberedValue();
            if (launcherContextChanged || resultSlot == empty) {
                resultSlot = new DispatchFunction(context, 29);
                composer.updateRememberedValue(resultSlot);
            }
            // Picker result handler bound to the Context. It is rebuilt when the Context instance
            // changes.
            Launcher launcher = UiHelpers.rememberLauncher(contract, (Action1) resultSlot, composer, 0);
            Boolean signedInKey = ((Boolean) signedIn.getValue()).booleanValue();
            boolean authChanged = composer.changedInstance(context) | composer.changedInstance(prefs) | composer.changedInstance(launcher);
            Object authSlot = composer.rememberedValue();
            if (authChanged || authSlot == empty) {
                // The auth task gets the context, prefs, launcher and signedIn state. It is keyed
                // on the signed-in value, so signing in or out relaunches it.
                authSlot = new ShareCoroutine(context, prefs, launcher, signedIn, null, 4);
                composer.updateRememberedValue(authSlot);
            }
            CallEndReporter.effect(composer, (Block2) authSlot, signedInKey);
            Boolean linkSignedIn = (Boolean) signedIn.getValue();
            linkSignedIn.getClass();
            // The link task is rebuilt when link (256) or onLinkHandled (1048576) is reported
            // changed, or when the link, tab or pending-tab state, the client or the Context
            // changes.
            boolean linkChanged = (dirty & 0x380) == 256 | composer.changed(linkState) | composer.changed(tabIndex) | composer.changed(pendingTab) | (0x380000 & dirty) == 1048576 | composer.changedInstance(client)
                    | composer.changedInstance(context);
            Object linkSlot = composer.rememberedValue();
            boolean noChange;
            if (!linkChanged && linkSlot != empty) {
                // noChange is false on both paths. Later it fills the onAction term of
                // connectChanged when onAction is not reported changed.
                noChange = false;
            } else {
                noChange = false;
                linkSlot = new LinkEffect(link, onLinkHandled, client, context, signedIn, openChat, linkState, tabIndex, pendingTab, null);
                composer.updateRememberedValue(linkSlot);
            }
            // Launched with two keys, the link and the signed-in flag, so a change to either
            // relaunches it.
            CallEndReporter.effectWithTwoKeys(link, linkSignedIn, (Block2) linkSlot, composer);
            Boolean navSignedIn = (Boolean) signedIn.getValue();
            navSignedIn.getClass();
            int navBits = dirty & 0x1c00;
            // settingsItems reported changed (2048) rebuilds the nav task. It is keyed on
            // settingsItems and the signed-in flag.
            int navChanged = navBits == 2048 ? 1 : 0;
            Object navSlot = composer.rememberedValue();
            if (navChanged != 0 || navSlot == empty) {
                navSlot = new MultiCaseSuspendLambda(settingsItems, openChat, null, 13);
                composer.updateRememberedValue(navSlot);
            }
            CallEndReporter.effectWithTwoKeys(settingsItems, navSignedIn, (Block2) navSlot, composer);
            Boolean externalKey = externalRequest;
            Boolean externalSignedIn = (Boolean) signedIn.getValue();
            externalSignedIn.getClass();
            // externalRequest (131072) or onExternalHandled (536870912) reported changed, or a new
            // external or tab state, rebuilds the external task.
            boolean externalChanged = (0x70000 & dirty) == 131072 | composer.changed(externalState) | composer.changed(tabIndex) | (dirty & 0x70000000) == 536870912;
            Object externalSlot = composer.rememberedValue();
            if (externalChanged || externalSlot == empty) {
                externalSlot = new ExternalEffect(externalRequest, onExternalHandled, signedIn, openChat, externalState, tabIndex, null);
                composer.updateRememberedValue(externalSlot);
            }
            CallEndReporter.effectWithTwoKeys(externalKey, externalSignedIn, (Block2) externalSlot, composer);
            int refreshValue = refreshCounter.intValue();
            boolean signedInValue = (Boolean) signedIn.getValue();
            // The self list is rebuilt when refreshCounter's value or the signed-in flag changes.
            // Name, username or phone edits saved to prefs show only after one of these changes.
            boolean selfChanged = composer.changedInt(refreshValue) | composer.changedBoolean(signedInValue);
            Object selfSlot = composer.rememberedValue();
            if (selfChanged || selfSlot == empty) {
                SharedPreferences namePrefs = prefs.prefs;
                SharedPreferences detailPrefs = prefs.prefs;
                String storedName = namePrefs.getString("name", "");
                String selfName = storedName == null ? "" : storedName;
                String storedUsername = detailPrefs.getString("username", "");
                String selfUsername = storedUsername == null ? "" : storedUsername;
                String storedPhone = detailPrefs.getString("phone", "");
                String selfPhone = storedPhone == null ? "" : storedPhone;
                boolean selfSignedIn = (Boolean) signedIn.getValue();
                // A one-element list holding a "self" contact built from the stored name, username
                // and phone plus the signed-in flag; missing keys read as empty strings.
                selfSlot = Lists.of(new Contact("self", selfName, selfUsername, selfPhone, selfSignedIn, null, 224));
                composer.updateRememberedValue(selfSlot);
            }
            List selfList = (List) selfSlot;
            Integer refreshKey = refreshCounter.intValue();
            Boolean refreshSignedIn = (Boolean) signedIn.getValue();
            refreshSignedIn.getClass();
            boolean refreshChanged = composer.changedInstance(client) | composer.changedInstance(prefs);
            Object refreshTaskSlot = composer.rememberedValue();
            if (refreshChanged || refreshTaskSlot == empty) {
                // The refresh task gets the client, prefs, signedIn, profileError and openChat. It
                // is keyed on refreshCounter's value and the signed-in flag.
                refreshTaskSlot = new EffectTask(client, prefs, signedIn, profileError, openChat, null, 14);
                composer.updateRememberedValue(refreshTaskSlot);
            }
            CallEndReporter.effectWithTwoKeys(refreshKey, refreshSignedIn, (Block2) refreshTaskSlot, composer);
            Boolean lifecycleSignedIn = (Boolean) signedIn.getValue();
            lifecycleSignedIn.getClass();
            boolean lifecycleChanged = composer.changedInstance(lifecycle) | composer.changedInstance(client);
            Object lifecycleSlot = composer.rememberedValue();
            if (lifecycleChanged || lifecycleSlot == empty) {
                // Lifecycle task for the signed-in state and the client, rebuilt when the
                // lifecycle or client instance changes.
                lifecycleSlot = new ProfileLoad(lifecycle, signedIn, client, null, 3);
                composer.updateRememberedValue(lifecycleSlot);
            }
            Block2 lifecycleTask = (Block2) lifecycleSlot;
            ClientCompanion clientCompanion = ChatClient.COMPANION;
            CallEndReporter.effectWithTwoKeys(lifecycleSignedIn, client, lifecycleTask, composer);
            Boolean syncSignedIn = (Boolean) signedIn.getValue();
            syncSignedIn.getClass();
            boolean syncChanged = composer.changedInstance(client) | composer.changedInstance(context);
            Object syncSlot = composer.rememberedValue();
            if (syncChanged || syncSlot == empty) {
                // Sync task holding signedIn, client and context, keyed on the signed-in flag and
                // the client.
                SyncEffect sync = new SyncEffect(signedIn, client, context, null, 26);
                composer.updateRememberedValue(sync);
                syncSlot = sync;
            }
            CallEndReporter.effectWithTwoKeys(syncSignedIn, client, (Block2) syncSlot, composer);
            Object openChatSetterSlot = composer.rememberedValue();
            if (openChatSetterSlot == empty) {
                // Setter for openChat. The connect task and MainScaffoldContent both receive it.
                openChatSetterSlot = new StateWriter(openChat, 23);
                composer.updateRememberedValue(openChatSetterSlot);
            }
            Action1 openChatSetter = (Action1) openChatSetterSlot;
            // Five keys relaunch the connect task: settingsKey, the signed-in flag, the connecting
            // flag, settingsItems and the client. A change to any one restarts it.
            Object[] connectKeys = new Object[5];
            connectKeys[0] = settingsKey;
            (connectKeys[1] = (Boolean) signedIn.getValue()).getClass();
            Boolean connectingKey = (Boolean) (connectKeys[2] = (Boolean) connecting.getValue());
            connectKeys[3] = settingsItems;
            connectKeys[4] = client;
            connectingKey.getClass();
            // settingsKey (16384), settingsItems (navBits 2048) or onAction (67108864) reported
            // changed, or a new prefs, client, Context or tab state, rebuilds the task.
            boolean connectChanged = (dirty & 0xe000) == 16384 | navBits == 2048 | composer.changedInstance(prefs) | composer.changedInstance(client) | composer.changedInstance(context) | composer.changed(tabIndex)
                    | ((dirty & 0xe000000) == 67108864 ? true : noChange);
            Object connectSlot = composer.rememberedValue();
            if (connectChanged || connectSlot == empty) {
                connectSlot = new ConnectEffect(settingsKey, settingsItems, prefs, client, context, openChatSetter, onAction, signedIn, connecting, tabIndex, openChat, null);
                composer.updateRememberedValue(connectSlot);
            }
            CallEndReporter.effectWithKeys(connectKeys, (Block2) connectSlot, composer);
            boolean themePrefsChanged = composer.changedInstance(prefs);
            Object themeSlot = composer.rememberedValue();
            if (themePrefsChanged || themeSlot == empty) {
                // Theme toggle bound to prefs and darkTheme. It is rebuilt only for a new prefs
                // instance.
                themeSlot = new ThemeToggle(prefs, darkTheme, 1);
                composer.updateRememberedValue(themeSlot);
            }
            Action1 toggleTheme = (Action1) themeSlot;
            boolean signOutChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(client) | composer.changed(tabIndex);
            Object signOutSlot = composer.rememberedValue();
            if (signOutChanged || signOutSlot == empty) {
                // The sign-out action holds the scope, context and client plus the open-chat,
                // signed-in, connecting and tab states.
                SignOutAction signOutAction = new SignOutAction(scope, context, client, openChat, signedIn, connecting, tabIndex);
                composer.updateRememberedValue(signOutAction);
                signOutSlot = signOutAction;
            }
            CallActions signOut = (CallActions) signOutSlot;
            Palette palette;
            // Dark palette with every colour fixed. Primary and surface tint are ACCENT_LIGHT, and
            // the error, scrim and fixed roles come from BaseColors. Like the light palette, this
            // object is built again on every pass.
            if ((Boolean) darkTheme.getValue()) {
                long onPrimary = Dispatcher.toColor(4279834905L);
                long primaryContainer = Dispatcher.toColor(4282203453L);
                long onPrimaryContainer = Dispatcher.toColor(4294309365L);
                long background = Dispatcher.toColor(4279571733L);
                long surface = Dispatcher.toColor(4280427042L);
                long surfaceVariant = Dispatcher.toColor(4281545523L);
                long onSurface = Dispatcher.toColor(4294111986L);
                long onSurfaceVariant = Dispatcher.toColor(4290888129L);
                long secondary = Dispatcher.toColor(4291875024L);
                long onSecondary = Dispatcher.toColor(4280624421L);
                long secondaryContainer = Dispatcher.toColor(4281742902L);
                long onSecondaryContainer = Dispatcher.toColor(4294111986L);
                long tertiary = Dispatcher.toColor(4290822336L);
                long onTertiary = Dispatcher.toColor(4280558628L);
                long tertiaryContainer = Dispatcher.toColor(4281940281L);
                long onTertiaryContainer = Dispatcher.toColor(4293980400L);
                long inversePrimary = Dispatcher.toColor(4281940281L);
                long inverseSurface = Dispatcher.toColor(4293388263L);
                long inverseOnSurface = Dispatcher.toColor(4280690214L);
                long surfaceContainer = Dispatcher.toColor(4279571733L);
                long surfaceBright = Dispatcher.toColor(4281940281L);
                long surfaceDim = Dispatcher.toColor(4279242768L);
                long surfaceContainerLowest = Dispatcher.toColor(4280098077L);
                long surfaceContainerHigh = Dispatcher.toColor(4280558628L);
                long surfaceContainerHighest = Dispatcher.toColor(4281084972L);
                long surfaceContainerLow = Dispatcher.toColor(4281611316L);
                long outline = Dispatcher.toColor(4285756275L);
                long outlineVariant = Dispatcher.toColor(4282400832L);
                LocalKey colorsLocal = Theme.LOCAL_COLORS;
                long onBackground = BaseColors.ON_BACKGROUND;
                long error = BaseColors.ERROR;
                long onError = BaseColors.ON_ERROR;
                long errorContainer = BaseColors.ERROR_CONTAINER;
                long onErrorContainer = BaseColors.ON_ERROR_CONTAINER;
                long scrim = BaseColors.SCRIM;
                long primaryFixed = BaseColors.PRIMARY_FIXED;
                long primaryFixedDim = BaseColors.PRIMARY_FIXED_DIM;
                long onPrimaryFixed = BaseColors.ON_PRIMARY_FIXED;
                long onPrimaryFixedVariant = BaseColors.ON_PRIMARY_FIXED_VARIANT;
                long secondaryFixed = BaseColors.SECONDARY_FIXED;
                long secondaryFixedDim = BaseColors.SECONDARY_FIXED_DIM;
                long onSecondaryFixed = BaseColors.ON_SECONDARY_FIXED;
                long onSecondaryFixedVariant = BaseColors.ON_SECONDARY_FIXED_VARIANT;
                long tertiaryFixed = BaseColors.TERTIARY_FIXED;
                long tertiaryFixedDim = BaseColors.TERTIARY_FIXED_DIM;
                long onTertiaryFixed = BaseColors.ON_TERTIARY_FIXED;
                long onTertiaryFixedVariant = BaseColors.ON_TERTIARY_FIXED_VARIANT;
                long surfaceTint;
                long primary = surfaceTint = ChatUi.ACCENT_LIGHT;
                palette = new Palette(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
                        onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant,
                        secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
            } else {
                long lightPrimary = Dispatcher.toColor(4281611316L);
                long white = ColorUtils.WHITE;
                long lightPrimaryContainer = Dispatcher.toColor(4293125091L);
                long lightBackgroundAlt = Dispatcher.toColor(4294769916L);
                long lightSurfaceVariant = Dispatcher.toColor(4293585642L);
                long lightOnSurfaceVariant = Dispatcher.toColor(4283782485L);
                long lightSecondary = Dispatcher.toColor(4283453520L);
                long lightSecondaryContainer = Dispatcher.toColor(4293125091L);
                long lightTertiary = Dispatcher.toColor(4284045657L);
                long lightTertiaryContainer = Dispatcher.toColor(4293322470L);
                long lightInverseSurface = Dispatcher.toColor(4280821800L);
                long lightInverseOnSurface = Dispatcher.toColor(4294243572L);
                long lightSurfaceTint = Dispatcher.toColor(4281611316L);
                long lightOutlineVariant = Dispatcher.toColor(4292532954L);
                long lightSurfaceBright = Dispatcher.toColor(4294769916L);
                long lightSurfaceContainerLowest = Dispatcher.toColor(4294309365L);
                long lightSurfaceContainer = Dispatcher.toColor(4293980400L);
                long lightSurfaceContainerHigh = Dispatcher.toColor(4293585642L);
                long lightSurfaceContainerHighest = Dispatcher.toColor(4293125091L);
                long lightOutline = Dispatcher.toColor(4285822068L);
                long lightOutlineMuted = Dispatcher.toColor(4291940817L);
                long accentDark = ChatUi.ACCENT_DARK;
                // Light palette from Theme.lightScheme, with ACCENT_DARK in four positions and
                // white in four. The two trailing ints are passed to it as they are.
                palette = Theme.lightScheme(lightPrimary, white, lightPrimaryContainer, accentDark, ChatUi.ACCENT_LIGHT, lightSecondary, white, lightSecondaryContainer, accentDark, lightTertiary, white, lightTertiaryContainer, accentDark, ChatUi.PALE_PINK, lightBackgroundAlt, accentDark, lightSurfaceVariant,
                        lightOnSurfaceVariant, lightSurfaceTint, lightInverseSurface, lightInverseOnSurface, lightOutline, lightOutlineMuted, lightSurfaceBright, lightSurfaceContainer, lightSurfaceContainerHigh, lightSurfaceContainerHighest, lightSurfaceContainerLowest, white, lightOutlineVariant, 331366400, 65520);
            }
            boolean themeSyncChanged = composer.changedInstance(prefs) | composer.changedInstance(context);
            Object themeSyncSlot = composer.rememberedValue();
            if (themeSyncChanged || themeSyncSlot == empty) {
                // Theme sync bound to prefs, context, openChat and darkTheme. It is rebuilt when
                // prefs or the context changes and is passed to sideEffect.
                themeSyncSlot = new DispatchLambda(prefs, context, (p92) openChat, (p92) darkTheme, 5);
                composer.updateRememberedValue(themeSyncSlot);
            }
            CallEndReporter.sideEffect((CallActions) themeSyncSlot, composer);
            // Five rounded shapes with radii 10, 14, 18, 24 and 32 make up the shape set.
            RoundShape shapeXs = ArrayPalette.rounded(10.0F);
            RoundShape shapeSm = ArrayPalette.rounded(14.0F);
            RoundShape shapeMd = ArrayPalette.rounded(18.0F);
            RoundShape shapeLg = ArrayPalette.rounded(24.0F);
            RoundShape shapeXl = ArrayPalette.rounded(32.0F);
            // MainScaffoldContent receives the palette and every state and action created above; 3456 is
            // passed as its flags.
            ThemeWrapper.apply(palette, new ShapeSet(shapeXs, shapeSm, shapeMd, shapeLg, shapeXl), new TypeScale(),
                    ComposableLambdas.lambda(-906422871,
                    new MainScaffoldContent(palette, context, client, prefs, wallpaper, settingsItems, onOpen, darkWallpaper, lightWallpaper, signedIn, connecting, tick, refreshCounter, profileError, openChat, darkTheme, tabIndex, externalState, pendingTab, linkState, profileSettings,
                    toggleTheme, signOut, selfList, openChatSetter), composer), composer, 3456);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart carries all ten arguments and the original mask.
            restartScope.block = new AppRestart(context, profileSettings, link, settingsItems, settingsKey, externalRequest, onLinkHandled, onOpen, onAction, onExternalHandled, changed);
        }
    }

    /**
     * Settings page for a route. A top bar shows the route's title and a back button, and below it
     * a scrolling column shows content chosen by route.ordinal(): 0 is the profile row plus the
     * chat and storage sections, 1 is appearance, 2 is privacy and 3 is account. The back handler
     * and the bar's button share one action built from the route, onBack and onNavigate.
     */
    public static final void settingsScreen(ProfileSettings profileSettings, PrefsAccess prefs, int revision, boolean notificationsFlag, Action1 onToggle, ScreenRoute route, Action1 onNavigate, CallActions onBack, CallActions onOpenProfile, boolean backEnabled,
            DialogScope composer, int changed) {
        composer.startRestartGroup(1268456000);
        // The route is compared by ordinal, so two routes count as equal here exactly when their
        // positions match.
        int dirty = changed | (composer.changedInstance(profileSettings) ? 4 : 2) | (composer.changedInstance(prefs) ? 32 : 16) | (composer.changedInt(revision) ? 256 : 128) | (composer.changedBoolean(notificationsFlag) ? 2048 : 1024)
                | (composer.changedInstance(onToggle) ? 16384 : 8192) | (composer.changedInt(route.ordinal()) ? 131072 : 65536) | (composer.changedInstance(onNavigate) ? 1048576 : 524288)
                | (composer.changedInstance(onBack) ? 8388608 : 4194304) | (composer.changedInstance(onOpenProfile) ? 67108864 : 33554432)
                | (composer.changedBoolean(backEnabled) ? 536870912 : 268435456);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Palette palette = (Palette) composer.consume(Theme.LOCAL_COLORS);
            boolean contextChanged = composer.changed(context);
            Object storeSlot = composer.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (contextChanged || storeSlot == empty) {
                storeSlot = new GalleryAvatarStore(context);
                composer.updateRememberedValue(storeSlot);
            }
            GalleryAvatarStore store = (GalleryAvatarStore) storeSlot;
            Object autoSaveSlot = composer.rememberedValue();
            if (autoSaveSlot == empty) {
                // Read once from the store's own prefs, defaulting to false. The chat section
                // receives both the store and this state.
                autoSaveSlot = StateFactory.mutableStateOf(store.prefs.getBoolean("auto_save_own_chat_photos", false));
                composer.updateRememberedValue(autoSaveSlot);
            }
            Callback2 autoSaveState = (Callback2) autoSaveSlot;
            Object previewSlot = composer.rememberedValue();
            if (previewSlot == empty) {
                // Read once from prefs, defaulting to false. The privacy section receives this
                // state.
                previewSlot = StateFactory.mutableStateOf(prefs.prefs.getBoolean("private_notification_preview", false));
                composer.updateRememberedValue(previewSlot);
            }
            Callback2 previewState = (Callback2) previewSlot;
            // The back action is rebuilt when route (131072), onBack (8388608) or onNavigate
            // (1048576) is reported changed.
            int backChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object backSlot = composer.rememberedValue();
            if (backChanged != 0 || backSlot == empty) {
                backSlot = new ClickHandler(route, onBack, onNavigate, 10);
                composer.updateRememberedValue(backSlot);
            }
            CallActions backAction = (CallActions) backSlot;
            // dirty >> 27 & 0xe moves backEnabled's slot, bits 28-30, into slot 0, so 536870912
            // becomes 4.
            Buttons.backHandler(backEnabled, backAction, composer, dirty >> 27 & 0xe, 0);
            // Collected into state from profileSettings.state and handed to the storage section.
            Callback2 profileState = StateFactory.collectAsState(profileSettings.state, composer);
            FillElement fill = androidx.compose.foundation.layout.d.c;
            HorizontalAlignment start = NotificationHelper.START;
            VerticalArrangement top = Arrangements.TOP;
            ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocalMap();
            UiModifier materialized = LayoutAccess.materialize(composer, fill);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNode.SET_POLICY;
            Updater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNode.SET_LOCALS;
            Updater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                Strings.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = ComposeNode.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            FillElement fillWidth = androidx.compose.foundation.layout.d.a;
            long surface = palette.surface;
            RectShape rectangle = ComposableLambdas.RECTANGLE;
            // Top bar painted in the palette's surface colour, with the title centred and the back
            // button at the centre start.
            UiModifier barModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.a.b(fillWidth,
                    surface, rectangle), 56.0F, 0.0F, 2), 0.0F, 4.0F, 1);
            LayoutPolicy barPolicy = BoxUtils.boxPolicy(NotificationHelper.TOP_START, false);
            int barHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef barLocals = composer.currentLocalMap();
            UiModifier barMaterialized = LayoutAccess.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, barPolicy);
            Updater.set(composer, setLocals, barLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), barHash)) {
                Strings.applyKeyHash(barHash, composer, barHash, setKeyHash);
            }
            Updater.set(composer, setModifier, barMaterialized);
            String title = route.title;
            BoxAlignment center = NotificationHelper.CENTER;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ModifierBase none = ModifierBase.NONE;
            UiModifier titleModifier = androidx.compose.foundation.layout.a.n(boxScope.a(none, center), 60.0F, 0.0F, 2);
            long titleSize = SizeHelper.sp(18);
            TextStyles semiBold = TextStyles.SEMI_BOLD;
            TextViews.text(title, titleModifier, 0L, titleSize, null, semiBold, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261036);
            UiModifier backModifier = androidx.compose.foundation.layout.a.p(boxScope.a(none, NotificationHelper.CENTER_START), 6.0F, 0.0F, 0.0F, 0.0F, 14);
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsSlot == empty) {
                semanticsSlot = new SemanticsSetter(21);
                composer.updateRememberedValue(semanticsSlot);
            }
            UiModifier backButtonModifier = Semantics.apply(backModifier, false, (Action1) semanticsSlot);
            // The same back action as the handler above, so the button and the back handler behave
            // alike.
            Buttons.iconButton(1572864, ComposableLambdas.lambda(-1256421274, new BackIcon(palette, 1), composer), composer, backAction, null, backButtonModifier, null, false);
            composer.end(true);
            // A movable group keyed by the route wraps the content. Each route gets its own
            // content group, scroll state included, instead of taking over another route's.
            composer.startMovableGroup(-1938095116, route);
            UiModifier contentModifier = androidx.compose.foundation.layout.a.p(ButtonHost.scrollable(new LayoutWeightElement(1.0F, true).then(fillWidth), ButtonHost.rememberScrollState(composer),
                    true), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            PaddingStrategy contentAlignment = new PaddingStrategy(1);
            ColumnPolicy contentPolicy = LayoutHelper.columnPolicy(new SpacingStrategy(10.0F, true, contentAlignment), start, composer, 6);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef contentLocals = composer.currentLocalMap();
            UiModifier contentMaterialized = LayoutAccess.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, contentPolicy);
            Updater.set(composer, setLocals, contentLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), contentHash)) {
                Strings.applyKeyHash(contentHash, composer, contentHash, setKeyHash);
            }
            Updater.set(composer, setModifier, contentMaterialized);
            int ordinal = route.ordinal();
            // Nested ordinal tests act as a switch. Each case opens its own replace group, so
            // changing sections replaces the content.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(-428930423);
                            composer.end(false);
                            // Any ordinal past 3 ends in Errors.unreachable.
                            Errors.unreachable();
                            return;
                        }
                        composer.startReplaceGroup(-428797978);
                        settingsSection(ComposableLambdas.lambda(-253616595, new AccountSection(profileSettings, palette), composer), composer, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-428838298);
                        settingsSection(ComposableLambdas.lambda(-1260686353, new NotificationSettingsLambda(prefs, context, previewState), composer), composer, 6);
                        // Below them, the sign-in methods and devices.
                        settingsSection(ComposableLambdas.lambda(-1260686354, new SessionsSection(context), composer), composer, 6);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-428800352);
                    Appearance.section(profileSettings, composer, dirty & 0xe | 8);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-411942990);
                // revision reported changed (256) rebuilds the profile entry from prefs; otherwise
                // the remembered entry is kept.
                int revisionChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object profileSlot = composer.rememberedValue();
                String fallbackName = "\u041c\u043e\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c";
                if (revisionChanged != 0 || profileSlot == empty) {
                    SharedPreferences namePrefs = prefs.prefs;
                    SharedPreferences detailPrefs = prefs.prefs;
                    String storedName = namePrefs.getString("name", "");
                    if (storedName == null) {
                        storedName = "";
                    }
                    // A blank name shows the fallback text, and the initial becomes the first
                    // letter of that fallback, upper-cased.
                    if (TextUtils2.isBlank(storedName)) {
                        storedName = "\u041c\u043e\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c";
                    }
                    String initials = TextUtils2.take(1, storedName).toUpperCase(Locale.ROOT);
                    initials.getClass();
                    String storedUsername = detailPrefs.getString("username", "");
                    // The username is trimmed and its leading "@" characters are stripped, so "
                    // @bob " gives "bob".
                    String username = TextUtils2.trimStart(TextUtils2.trim(storedUsername == null ? "" : storedUsername).toString(), '@');
                    String storedAvatar = detailPrefs.getString("avatar_url", "");
                    String avatarUrl = storedAvatar == null ? "" : storedAvatar;
                    long accent = ChatUi.ACCENT_LIGHT;
                    // Built with the string-first constructor, using the key "settings-profile"
                    // and ACCENT_LIGHT as the colour.
                    profileSlot = new CallParams("settings-profile", storedName, initials, accent, "", username, avatarUrl);
                    composer.updateRememberedValue(profileSlot);
                }
                CallParams profileEntry = (CallParams) profileSlot;
                // The row is a single click target labelled with the escaped text and
                // RoleValue(0), and it calls onOpenProfile.
                UiModifier profileRowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(fillWidth,
                        palette.surface, rectangle), false,
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043f\u0440\u043e\u0444\u0438\u043b\u044c",
                        new RoleValue(0), onOpenProfile, 9), 18.0F, 20.0F);
                PaddingStrategy rowAlignment = new PaddingStrategy(1);
                RowPolicy rowPolicy = RowHelper.rowPolicy(new SpacingStrategy(14.0F, true, rowAlignment), NotificationHelper.CENTER_VERTICALLY, composer, 54);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef rowLocals = composer.currentLocalMap();
                UiModifier rowMaterialized = LayoutAccess.materialize(composer, profileRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setPolicy, rowPolicy);
                Updater.set(composer, setLocals, rowLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowHash)) {
                    Strings.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
                }
                Updater.set(composer, setModifier, rowMaterialized);
                // Avatar at size 54, with the size slot marked settled.
                renderAvatar(profileEntry, 54, composer, 48);
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                ColumnPolicy textPolicy = LayoutHelper.columnPolicy(top, start, composer, 0);
                int textHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef textLocals = composer.currentLocalMap();
                UiModifier textMaterialized = LayoutAccess.materialize(composer, element);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setPolicy, textPolicy);
                Updater.set(composer, setLocals, textLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), textHash)) {
                    Strings.applyKeyHash(textHash, composer, textHash, setKeyHash);
                }
                Updater.set(composer, setModifier, textMaterialized);
                TextViews.text(profileEntry.label, null, 0L, SizeHelper.sp(19), null, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960,
                        241582);
                String handle = profileEntry.username;
                // An empty username shows the fallback text instead of a handle.
                if (handle.length() <= 0) {
                    handle = null;
                }
                String subtitle = handle != null ? "@".concat(handle) : fallbackName;
                long subtitleSize = SizeHelper.sp(13);
                TextViews.text(subtitle, null, palette.secondaryText, subtitleSize, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                composer.end(true);
                namedIcon("chevron", palette.secondaryText, composer, 6);
                composer.end(true);
                // The chat settings section gets onNavigate, the notifications flag, onToggle, the
                // avatar store and the auto-save state.
                settingsSection(ComposableLambdas.lambda(1608586502, new ChatSettingsSection(onNavigate, notificationsFlag, onToggle, store, autoSaveState), composer), composer, 6);
                // The storage section gets the notifications flag, the palette, onNavigate and the
                // collected profile state.
                settingsSection(ComposableLambdas.lambda(-1380223427, new StorageSection(notificationsFlag, palette, onNavigate, profileState), composer), composer, 6);
                composer.end(false);
            }
            // Closes the content column, then the movable group, then the outer column, in that
            // order.
            composer.end(true);
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SettingsRestart(profileSettings, prefs, revision, notificationsFlag, onToggle, route, onNavigate, onBack, onOpenProfile, backEnabled, changed);
        }
    }

    /**
     * Wraps content in a column painted with the surface colour. The content is invoked with
     * ColumnScopes.INSTANCE and flags of 54.
     */
    public static final void settingsSection(ComposeBlock content, DialogScope composer, int changed) {
        composer.startRestartGroup(-2097593421);
        // Skips when the caller's low two bits are exactly 2, meaning the content is unchanged and
        // no run is forced.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier sectionModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.a, ((Palette) composer.consume(Theme.LOCAL_COLORS)).surface,
                    ComposableLambdas.RECTANGLE);
            ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(Arrangements.TOP, NotificationHelper.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocalMap();
            UiModifier materialized = LayoutAccess.materialize(composer, sectionModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNode.SET_POLICY, columnPolicy);
            Updater.set(composer, ComposeNode.SET_LOCALS, locals);
            NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                Strings.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            Updater.set(composer, ComposeNode.SET_MODIFIER, materialized);
            Integer contentFlags = 54;
            content.invoke(ColumnScopes.INSTANCE, composer, contentFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionRestart(content, changed, 2);
        }
    }

    /**
     * Settings row with a switch. It passes checked to settingsRow so the row becomes a toggle,
     * uses a remembered SwitchToggle as the click action and a switch lambda as the trailing
     * content, and leaves the colour to its default.
     */
    public static final void switchRow(String title, String icon, boolean checked, Action1 onCheckedChange, DialogScope composer, int changed) {
        composer.startRestartGroup(-288182221);
        // Only checked (slot 2) and the callback (slot 3) are compared. title and icon rely on the
        // caller's bits.
        int dirty = changed | (composer.changedBoolean(checked) ? 256 : 128) | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Boolean checkedValue = checked;
            // Rebuilt when the callback (2048) or checked (256) is reported changed, since the
            // toggle captures both.
            int toggleChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object toggleSlot = composer.rememberedValue();
            if (toggleChanged != 0 || toggleSlot == EmptyHolder.EMPTY) {
                toggleSlot = new SwitchToggle(1, onCheckedChange, checked);
                composer.updateRememberedValue(toggleSlot);
            }
            // 0x30036 marks title, icon and trailing as settled. dirty << 3 & 0x1c00 moves checked
            // from bits 7-9 into settingsRow's checked slot, bits 10-12. Defaults of 4 make the
            // colour palette.primary.
            settingsRow(title, icon, 0L, checkedValue, (CallActions) toggleSlot, ComposableLambdas.lambda(-70719772, new SwitchContentLambda(checked, null, true, null, 0), composer), composer, 0x30036 | dirty << 3 & 0x1c00, 4);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SwitchRowRestart(title, icon, checked, onCheckedChange, changed);
        }
    }

    // Formats a unix time in seconds as "HH:mm" when it falls on the same day as now, else as a date.
    public static String formatTimestamp(long time, long now) {
        // The default time zone is used both to find today and to print the result, so the output
        // follows the device's zone.
        TimeZone zone = TimeZone.getDefault();
        zone.getClass();
        // Times below 1, or at or above 253402300800 seconds, return "". 0 gives "", and so does a
        // millisecond value large enough to pass the bound.
        if (1L <= time && time < 253402300800L) {
            Calendar calendar = new GregorianCalendar(zone);
            calendar.setTimeInMillis(now * 1000L);
            // Calendar fields 1 and 6 are YEAR and DAY_OF_YEAR. Today is taken from now, and then
            // the same calendar is moved to time.
            int nowYear = calendar.get(1);
            int nowDayOfYear = calendar.get(6);
            calendar.setTimeInMillis(time * 1000L);
            // The same day means the same year and the same day of the year. 23:59 and 00:01 of
            // the next day therefore differ, and the second gets a date.
            int sameDay = calendar.get(1) != nowYear || calendar.get(6) != nowDayOfYear ? 0 : 1;
            // The root locale keeps digits and separators fixed whatever the device language; a
            // same-day time prints like "09:05".
            DateFormat format = new SimpleDateFormat(sameDay != 0 ? "HH:mm" : "dd.MM.yyyy", Locale.ROOT);
            format.setTimeZone(zone);
            String formatted = format.format(calendar.getTime());
            formatted.getClass();
            return formatted;
        }
        return "";
    }

    /** The own avatar's entry, keyed "me" (the own profile's avatar and the chats header's). */
    public static CallParams ownAvatar(String name, String avatarUrl) {
        // The initial is the first character of the trimmed name, upper-cased with
        // Locale.ROOT, so "  anna" gives "A". An empty name falls back to the escaped letter.
        String firstLetter = TextUtils2.take(1, TextUtils2.trim(name).toString()).toUpperCase(Locale.ROOT);
        firstLetter.getClass();
        String initials = firstLetter.length() == 0 ? "\u0421" : firstLetter;
        return new CallParams(32, ACCENT_LIGHT, "me", name, initials, "", avatarUrl);
    }

    /**
     * Exposes ACCENT_LIGHT through a method.
     */
    public static final long accentLight() {
        return ACCENT_LIGHT;
    }

    /** A 24-unit icon's point (x, y) at scale: IconTask's settings icons. */
    public static final void scaledMoveTo(IconPath path, float scale, float x, float y) {
        path.moveTo(x * scale, y * scale);
    }

    public static final void scaledLineTo(IconPath path, float scale, float x, float y) {
        path.lineTo(x * scale, y * scale);
    }
}
