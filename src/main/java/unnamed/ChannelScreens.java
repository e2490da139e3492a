/*
 * Builds a Compose channel screen in several views: a catalog with search and a category filter, a
 * "my channels" view, one open channel, a post's comments and a create-channel form, plus reaction
 * and post-composer dialogs. ChannelContent keeps its screen state in p92 and Scheduler holders
 * and passes them into the many objects it builds for clicks, effects and list content. Those
 * objects and the helpers below (onBackPressed, resetChannelList, startLoading, dismissDialog)
 * change the shared holders, and the changed values make up the key array of the load effect. The
 * static maps give category titles, icons and content-tab labels in display order, and
 * categoryColor turns a category into a gradient. request and requestGet wrap ApiClient calls for
 * coroutine callers, and sneakyThrow rethrows failures unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static, so nothing here ever needs an instance.
 */
public abstract class ChannelScreens {
    /**
     * Maps a category key to its Russian display title. The empty key stands for no filter and is
     * titled "All". A LinkedHashMap keeps insertion order, so anything that iterates it sees the
     * categories in this order.
     */
    public static final LinkedHashMap categoryTitles = kotlin.collections.MapsKt.linkedMapOf(new Pair("", "Все"),
            new Pair("news", "Новости"),
            new Pair("music", "Музыка"), new Pair("movies", "Кино"),
            new Pair("games", "Игры"), new Pair("other", "Другое"));
    /**
     * Filled in the static block with the same six keys as categoryTitles, each mapped to a
     * CategoryIcon constant. The order differs: here movies comes second and news fifth, while in
     * categoryTitles news is second.
     */
    public static final LinkedHashMap categoryIcons;
    /**
     * Content-tab keys all, media, files and links mapped to their Russian labels, kept in this
     * order by the LinkedHashMap.
     */
    public static final LinkedHashMap contentTabs;

    static {
        // The array is filled slot by slot, so linkedMapOf receives the pairs in index order. If
        // two pairs shared a key, the later pair's value would replace the earlier one.
        Pair[] icons = new Pair[6];
        icons[0] = new Pair("", CategoryIcon.ALL);
        icons[1] = new Pair("movies", CategoryIcon.FILM);
        icons[2] = new Pair("music", CategoryIcon.MUSIC);
        icons[3] = new Pair("games", CategoryIcon.GAMES);
        Pair newsIcon = new Pair("news", CategoryIcon.NEWS);
        Pair otherIcon = new Pair("other", CategoryIcon.MORE);
        icons[4] = newsIcon;
        icons[5] = otherIcon;
        categoryIcons = kotlin.collections.MapsKt.linkedMapOf(icons);
        contentTabs = kotlin.collections.MapsKt.linkedMapOf(new Pair("all", "Публикации"), new Pair("media", "Медиа"),
                new Pair("files", "Файлы"), new Pair("links", "Ссылки"));
    }

    /**
     * Emits a ButtonHost.lazyRow spaced by a SpacingStrategy of 6. Its content is a j30 built from
     * includeAll, category, accentColor and onSelect. A new j30 is built only when a tracked
     * argument is flagged in dirty or O() returns EmptyHolder.EMPTY; otherwise the object from O()
     * is passed on as it is.
     */
    public static final void showCategoryChip(String category, long accentColor, boolean includeAll, oa1 onSelect,
            DialogScope composer, int changed) {
        composer.b0(-537718677);
        // Each argument owns a 3-bit slot in dirty: category uses bits 1-3, accentColor bits 4-6,
        // includeAll bits 7-9 and onSelect bits 10-12. A slot takes its higher value (4, 32, 2048)
        // when its check returns true and its lower value (2, 16, 1024) otherwise. includeAll has
        // no check here, so its slot holds only what changed brings. ChannelContent passes 384,
        // which sets bits 7 and 8.
        int dirty = changed | (composer.f(category) ? 4 : 2) | (composer.changedLong(accentColor) ? 32 : 16)
                | (composer.h(onSelect) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the lowest bit of each slot. The comparison with 1170 is false
        // only when bit 0 is clear and every slot carries its lower value. Example: with f,
        // changedLong and h all false and changed = 384, dirty is 1426, masking leaves
        // 2|16|128|1024 = 1170, and R receives false.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            SpacingStrategy arrangement = new SpacingStrategy(6.0F, true, new PaddingStrategy(1));
            // A slot equal to its higher value marks that argument as flagged. The
            // non-short-circuit | evaluates all three tests before any decision is made.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object content = composer.O();
            // When the test is true, the new j30 is handed to k0 before it is used, so the same
            // instance is both stored and passed to lazyRow.
            if (invalid || content == EmptyHolder.EMPTY) {
                content = new j30(includeAll, category, accentColor, onSelect);
                composer.k0(content);
            }
            ButtonHost.lazyRow(null, null, null, arrangement, null, null, false, null, (oa1) content, composer, 24576, 495);
        } else {
            // On the path where R's test is false, no row is emitted and U() is called instead.
            composer.U();
        }
        // Runs on both paths. When t() returns a holder, its block is set to a
        // CategoryChipRecompose carrying the original arguments and the caller's changed value,
        // not dirty.
        Closeable2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CategoryChipRecompose(category, accentColor, includeAll, onSelect, changed);
        }
    }

    /**
     * Same structure as showCategoryChip, with four tracked arguments. It emits a row spaced by 3
     * with zero Insets and a Semantics.semantics modifier. The row's content is an xr holding
     * category, onCategorySelected, accentColor, onCreateClick and the tag 1.
     */
    public static final void showFilterButton(String category, long accentColor, CallActions onCreateClick,
            oa1 onCategorySelected, DialogScope composer, int changed) {
        composer.b0(984021330);
        // Slots: category is bits 1-3, accentColor 4-6, onCreateClick 7-9 (256 or 128) and
        // onCategorySelected 10-12. With all four checks false and changed = 0, dirty & 0x493 is
        // 2|16|128|1024 = 1170, so R gets false.
        int dirty = changed | (composer.f(category) ? 4 : 2) | (composer.changedLong(accentColor) ? 32 : 16)
                | (composer.h(onCreateClick) ? 256 : 128) | (composer.h(onCategorySelected) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            UiModifier modifier = Semantics.semantics(androidx.compose.foundation.layout.d.a, false, null);
            SpacingStrategy arrangement = new SpacingStrategy(3.0F, true, new PaddingStrategy(1));
            Insets padding = new Insets(0.0F, 0.0F, 0.0F, 0.0F);
            // All four slots are tested, so a flag on any argument rebuilds the xr content.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256;
            Object content = composer.O();
            if (invalid || content == EmptyHolder.EMPTY) {
                content = new xr(category, onCategorySelected, accentColor, onCreateClick, 1);
                composer.k0(content);
            }
            ButtonHost.lazyRow(modifier, null, padding, arrangement, null, null, false, null, (oa1) content, composer, 24966, 490);
        } else {
            composer.U();
        }
        Closeable2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ShowFilterButtonRecompose(category, accentColor, onCreateClick, onCategorySelected, changed);
        }
    }

    /**
     * Top-level channel screen. It sets up its state first, then takes an early exit to a
     * full-screen recording preview when one is set. Otherwise it emits a column holding a header
     * row and one of two bodies: the create form, or the search, filter and list body. The
     * reaction and post-composer dialogs are emitted after the column closes. Any Throwable from
     * the body is rethrown unchanged through sneakyThrow.
     */
    public static final void ChannelContent(ApiClient client, boolean active, boolean myChannels, boolean backEnabled,
            CallActions onBack, DialogScope composer, int changed) {
        try {
            composer.b0(1393565157);
            // client uses bits 1-3, myChannels 7-9, backEnabled 10-12 and onBack 13-15 (16384 or
            // 8192). active gets no check, so its slot, bits 4-6, holds only what changed
            // supplies.
            int dirty = changed | (composer.h(client) ? 4 : 2) | (composer.g(myChannels) ? 256 : 128)
                    | (composer.g(backEnabled) ? 2048 : 1024) | (composer.h(onBack) ? 16384 : 8192);
            Closeable2 scopeUpdate;
            // 0x2483 keeps bit 0 and the low bit of the client, myChannels, backEnabled and onBack
            // slots. 9346 is 2|128|1024|8192, the value reached when all four checks are false and
            // changed adds nothing to those bits.
            if (composer.R(dirty & 1, (dirty & 0x2483) != 9346)) {
                // n20 captures myChannels, so it is rebuilt whenever the myChannels slot reads
                // 256. The initializers below capture nothing and are built only when O() returns
                // EmptyHolder.EMPTY.
                boolean myChannelsChanged = (dirty & 0x380) == 256;
                Object showMineInit = composer.O();
                EmptyMarker empty = EmptyHolder.EMPTY;
                if (myChannelsChanged || showMineInit == empty) {
                    showMineInit = new n20(myChannels);
                    composer.k0(showMineInit);
                }
                // Later reads show the value types of these holders: showMine, creatingChannel,
                // showComposer and searchVisible hold Booleans, searchQuery and categoryFilter
                // hold Strings, and openChannelId and commentsPostId are tested against null.
                p92 showMine = (p92) Saveables.remember(new Object[0], (CallActions) showMineInit, composer, 0);
                Object searchQueryInit = composer.O();
                if (searchQueryInit == empty) {
                    searchQueryInit = new i3(5);
                    composer.k0(searchQueryInit);
                }
                p92 searchQuery = (p92) Saveables.remember(new Object[0], (CallActions) searchQueryInit, composer, 48);
                Object categoryFilterInit = composer.O();
                if (categoryFilterInit == empty) {
                    categoryFilterInit = new i3(9);
                    composer.k0(categoryFilterInit);
                }
                p92 categoryFilter = (p92) Saveables.remember(new Object[0], (CallActions) categoryFilterInit, composer, 48);
                Object openChannelIdInit = composer.O();
                if (openChannelIdInit == empty) {
                    openChannelIdInit = new i3(11);
                    composer.k0(openChannelIdInit);
                }
                p92 openChannelId = (p92) Saveables.remember(new Object[0], (CallActions) openChannelIdInit, composer, 48);
                Object commentsPostIdInit = composer.O();
                if (commentsPostIdInit == empty) {
                    commentsPostIdInit = new i3(12);
                    composer.k0(commentsPostIdInit);
                }
                p92 commentsPostId = (p92) Saveables.remember(new Object[0], (CallActions) commentsPostIdInit, composer, 48);
                Object selectedTabInit = composer.O();
                if (selectedTabInit == empty) {
                    selectedTabInit = new i3(13);
                    composer.k0(selectedTabInit);
                }
                p92 selectedTab = (p92) Saveables.remember(new Object[0], (CallActions) selectedTabInit, composer, 48);
                Object creatingChannelInit = composer.O();
                if (creatingChannelInit == empty) {
                    creatingChannelInit = new i3(14);
                    composer.k0(creatingChannelInit);
                }
                p92 creatingChannel = (p92) Saveables.remember(new Object[0], (CallActions) creatingChannelInit, composer, 48);
                // reloadKey and page are Scheduler int holders that start at 0. Both sit in the
                // load key array, so changing page or incrementing reloadKey (as resetChannelList
                // does) changes the keys even when the query is the same.
                Object reloadKeyState = composer.O();
                if (reloadKeyState == empty) {
                    reloadKeyState = new Scheduler(0);
                    composer.k0(reloadKeyState);
                }
                Scheduler reloadKey = (Scheduler) reloadKeyState;
                Object pageState = composer.O();
                if (pageState == empty) {
                    pageState = new Scheduler(0);
                    composer.k0(pageState);
                }
                Scheduler page = (Scheduler) pageState;
                Object hasMoreState = composer.O();
                if (hasMoreState == empty) {
                    // The plain holders below start as follows: hasMore FALSE, channels an empty
                    // list, openChannel, errorMessage and reactionPost null, loading TRUE and busy
                    // FALSE.
                    hasMoreState = db3.k(Boolean.FALSE);
                    composer.k0(hasMoreState);
                }
                p92 hasMore = (p92) hasMoreState;
                Object channelsState = composer.O();
                List emptyList = kotlin.collections.CollectionsKt.emptyList();
                if (channelsState == empty) {
                    channelsState = db3.k(emptyList);
                    composer.k0(channelsState);
                }
                p92 channels = (p92) channelsState;
                Object openChannelState = composer.O();
                if (openChannelState == empty) {
                    openChannelState = db3.k(null);
                    composer.k0(openChannelState);
                }
                p92 openChannel = (p92) openChannelState;
                Object errorMessageState = composer.O();
                if (errorMessageState == empty) {
                    errorMessageState = db3.k(null);
                    composer.k0(errorMessageState);
                }
                p92 errorMessage = (p92) errorMessageState;
                Object loadingState = composer.O();
                if (loadingState == empty) {
                    // loading starts as TRUE, the same value resetChannelList sets before a
                    // reload.
                    loadingState = db3.k(Boolean.TRUE);
                    composer.k0(loadingState);
                }
                p92 loading = (p92) loadingState;
                Object busyState = composer.O();
                if (busyState == empty) {
                    busyState = db3.k(Boolean.FALSE);
                    composer.k0(busyState);
                }
                p92 busy = (p92) busyState;
                Object reactionChoicesState = composer.O();
                if (reactionChoicesState == empty) {
                    // Default reaction choices. The reaction dialog lists them after the reactions
                    // already used on a post, and ChannelListLoader and x20 also receive this
                    // holder.
                    reactionChoicesState = db3.k(kotlin.collections.CollectionsKt.listOf(new String[]{"👍", "❤️", "🔥"}));
                    composer.k0(reactionChoicesState);
                }
                p92 reactionChoices = (p92) reactionChoicesState;
                Object reactionPostState = composer.O();
                if (reactionPostState == empty) {
                    reactionPostState = db3.k(null);
                    composer.k0(reactionPostState);
                }
                p92 reactionPost = (p92) reactionPostState;
                Object showComposerInit = composer.O();
                if (showComposerInit == empty) {
                    showComposerInit = new i3(15);
                    composer.k0(showComposerInit);
                }
                p92 showComposer = (p92) Saveables.remember(new Object[0], (CallActions) showComposerInit, composer, 48);
                Object scopeState = composer.O();
                if (scopeState == empty) {
                    // The CoroutineScope is built only when O() returns EmptyHolder.EMPTY. The
                    // picker callback, the create button, the list content and both dialogs all
                    // get this same scope.
                    scopeState = CallEndReporter.rememberScope(composer);
                    composer.k0(scopeState);
                }
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeState;
                Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                int clientBits = dirty & 0xe;
                // clientBits == 4 covers a change reported through dirty. Otherwise f(client) is
                // still evaluated, and either result rebuilds ChatMediaManager from the current
                // Context and client.
                boolean clientChanged = clientBits == 4 || composer.f(client);
                Object mediaManagerState = composer.O();
                if (clientChanged || mediaManagerState == empty) {
                    mediaManagerState = new ChatMediaManager(context, client);
                    composer.k0(mediaManagerState);
                }
                ChatMediaManager mediaManager = (ChatMediaManager) mediaManagerState;
                Object pendingRecordingState = composer.O();
                if (pendingRecordingState == empty) {
                    pendingRecordingState = db3.k(null);
                    composer.k0(pendingRecordingState);
                }
                p92 pendingRecording = (p92) pendingRecordingState;
                Object previewRecordingState = composer.O();
                if (previewRecordingState == empty) {
                    previewRecordingState = db3.k(null);
                    composer.k0(previewRecordingState);
                }
                p92 previewRecording = (p92) previewRecordingState;
                // Theme colours are read on every pass. secondaryColor, backgroundColor and
                // primaryColor are tested in listInvalid, so a theme change rebuilds the list
                // content.
                long primaryColor = Theme.colors(composer).primary;
                long secondaryColor = Theme.colors(composer).secondary;
                long backgroundColor = Theme.colors(composer).background;
                Object searchVisibleInit = composer.O();
                if (searchVisibleInit == empty) {
                    searchVisibleInit = new i3(16);
                    composer.k0(searchVisibleInit);
                }
                p92 searchVisible = (p92) Saveables.remember(new Object[0], (CallActions) searchVisibleInit, composer, 48);
                // The catalog is shown when no channel is open, no channel is being created and "mine" is off
                boolean isCatalog = selectedCategory(openChannelId) == null && !(Boolean) creatingChannel.getValue()
                        && !(Boolean) showMine.getValue();
                // The picker result goes to l3, which holds scope, mediaManager, pendingRecording,
                // busy and errorMessage. It is rebuilt only when scope or mediaManager reports
                // changed.
                PickerContract contract = new PickerContract(3, false);
                boolean launcherInvalid = composer.h(scope) | composer.h(mediaManager);
                Object onPicked = composer.O();
                if (launcherInvalid || onPicked == empty) {
                    onPicked = new l3(scope, mediaManager, pendingRecording, busy, errorMessage);
                    composer.k0(onPicked);
                }
                // launcher is used only further down, inside the SettingsScreenContent of the
                // post-composer dialog.
                Launcher launcher = UiHelpers.rememberLauncher(contract, (oa1) onPicked, composer, 0);
                // While previewRecording holds an Attachment, the whole screen is replaced by
                // AttachmentItem. The ya with tag 6 receives previewRecording, and nothing else in
                // this function is emitted on that pass.
                if ((Attachment) previewRecording.getValue() != null) {
                    composer.a0(548632105);
                    Attachment recording = (Attachment) previewRecording.getValue();
                    Object onClosePreview = composer.O();
                    if (onClosePreview == empty) {
                        onClosePreview = new ya(previewRecording, 6);
                        composer.k0(onClosePreview);
                    }
                                        AttachmentUtils.AttachmentItem(recording, mediaManager, (CallActions) onClosePreview, composer, 448);
                    composer.endReplaceGroup();
                    // The early exit still sets the scope block, here an o20 with tag 0, before
                    // leaving. Both branches return, so the header, body and dialogs are skipped
                    // on this pass.
                    scopeUpdate = composer.t();
                    if (scopeUpdate != null) {
                        scopeUpdate.setBlock(new o20(client, active, myChannels, backEnabled, onBack, changed, 0));
                        return;
                    }
                    return;
                }
                composer.a0(548712829);
                composer.endReplaceGroup();
                // onBackBits isolates the onBack slot (bits 13-15). A value of 16384 means onBack
                // was flagged.
                int onBackBits = dirty & 0xe000;
                boolean backInvalid = composer.f(creatingChannel) | composer.f(commentsPostId)
                        | composer.f(openChannelId) | onBackBits == 16384;
                Object handleBack = composer.O();
                if (backInvalid || handleBack == empty) {
                    // p20 with tag 0 receives onBack and the same ten holders that onBackPressed
                    // takes, in the same order. The header back icon below builds a p20 from the
                    // same values with tag 1.
                    handleBack = new p20(onBack, busy, creatingChannel, commentsPostId, page, channels, hasMore,
                            loading, reloadKey, openChannelId, openChannel, 0);
                    composer.k0(handleBack);
                }
                // dirty >> 9 & 0xe moves the backEnabled slot (bits 10-12) down to bits 1-3. A
                // flagged backEnabled (2048) becomes 4, and an unflagged one (1024) becomes 2.
                Buttons.backHandler(backEnabled, (CallActions) handleBack, composer, dirty >> 9 & 0xe, 0);
                // The eight keys are: open channel id, comments post id, showMine, category
                // filter, search query, page, reloadKey and selected tab. A change to any of them
                // changes the array given to effectWithKeys.
                Object[] loadKeys = new Object[8];
                loadKeys[0] = selectedCategory(openChannelId);
                loadKeys[1] = commentsPostId.getValue();
                loadKeys[2] = (Boolean) showMine.getValue();
                loadKeys[3] = (String) categoryFilter.getValue();
                loadKeys[4] = (String) searchQuery.getValue();
                loadKeys[5] = page.getIntValue();
                loadKeys[6] = reloadKey.getIntValue();
                loadKeys[7] = selectedTab.getValue();
                // The loader is rebuilt when client or a holder it reads reports changed. page and
                // reloadKey are not tested: page is a Scheduler created once, and reloadKey is not
                // given to the loader, it only feeds loadKeys.
                boolean loadInvalid = composer.f(openChannelId) | composer.f(commentsPostId) | composer.f(searchQuery)
                        | (clientBits == 4 || composer.h(client)) | composer.f(selectedTab)
                        | composer.f(categoryFilter) | composer.f(showMine);
                Object loadEffect = composer.O();
                if (loadInvalid || loadEffect == empty) {
                    loadEffect = new ChannelListLoader(client, loading, errorMessage, page, channels, hasMore, openChannelId,
                            commentsPostId, searchQuery, openChannel, selectedTab, categoryFilter, showMine,
                            reactionChoices, null);
                    composer.k0(loadEffect);
                }
                CallEndReporter.effectWithKeys(loadKeys, (Block2) loadEffect, composer);
                EmptyModifier modifierBase = EmptyModifier.INSTANCE;
                // The outer column holds the header row and the body until the endNode after the
                // body. The two dialogs are emitted after the column closes.
                UiModifier columnModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.c(
                        androidx.compose.foundation.layout.d.c(modifierBase), backgroundColor), 16.0F, 0.0F, 2);
                ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(Arrangements.TOP, NotificationHelper.START, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef columnLocals = composer.currentCompositionLocalMap();
                UiModifier columnMaterialized = LayoutAccess.materialize(composer, columnModifier);
                NodeConstructor columnFactory = ComposeNode.CONSTRUCTOR;
                // A new node is created from ComposeNode.CONSTRUCTOR only while composer.inserting
                // is true; otherwise n0() is called. The policy, locals and modifier setters then
                // run on either path.
                composer.d0();
                if (composer.inserting) {
                    composer.k(columnFactory);
                } else {
                    composer.n0();
                }
                Updater.set(composer, ComposeNode.SET_POLICY, columnPolicy);
                Updater.set(composer, ComposeNode.SET_LOCALS, columnLocals);
                NodeSetter columnSetHash = ComposeNode.SET_KEY_HASH;
                // The key hash is applied only while inserting or when the value from O() differs
                // from columnHash.
                if (composer.inserting || !Equality.areEqual(composer.O(), columnHash)) {
                    Strings.applyKeyHash(columnHash, composer, columnHash, columnSetHash);
                }
                Updater.set(composer, ComposeNode.SET_MODIFIER, columnMaterialized);
                UiModifier headerModifier = androidx.compose.foundation.layout.d.g(
                        androidx.compose.foundation.layout.d.d(modifierBase), 52.0F, 0.0F, 2);
                VerticalAlignment centerVertically = NotificationHelper.CENTER_VERTICALLY;
                EdgeArrangement startArrangement = Arrangements.START;
                // The header row uses the same node steps as the column, with Arrangements.START
                // and vertical centring.
                RowPolicy headerPolicy = RowHelper.rowPolicy(startArrangement, centerVertically, composer, 48);
                int headerHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef headerLocals = composer.currentCompositionLocalMap();
                UiModifier headerMaterialized = LayoutAccess.materialize(composer, headerModifier);
                NodeConstructor headerFactory = ComposeNode.CONSTRUCTOR;
                composer.d0();
                if (composer.inserting) {
                    composer.k(headerFactory);
                } else {
                    composer.n0();
                }
                Updater.set(composer, ComposeNode.SET_POLICY, headerPolicy);
                Updater.set(composer, ComposeNode.SET_LOCALS, headerLocals);
                NodeSetter headerSetHash = ComposeNode.SET_KEY_HASH;
                if (composer.inserting || !Equality.areEqual(composer.O(), headerHash)) {
                    Strings.applyKeyHash(headerHash, composer, headerHash, headerSetHash);
                }
                Updater.set(composer, ComposeNode.SET_MODIFIER, headerMaterialized);
                // The back icon appears whenever isCatalog is false: when a channel is open, when
                // the create form is shown, or when showMine is on.
                if (!isCatalog) {
                    composer.a0(1537661762);
                    boolean backButtonInvalid = composer.f(creatingChannel) | composer.f(commentsPostId)
                            | composer.f(openChannelId) | onBackBits == 16384;
                    Object onBackClick = composer.O();
                    if (backButtonInvalid || onBackClick == empty) {
                        // Built from the same arguments as handleBack except for the tag 1.
                        onBackClick = new p20(onBack, busy, creatingChannel, commentsPostId, page, channels,
                                hasMore, loading, reloadKey, openChannelId, openChannel, 1);
                        composer.k0(onBackClick);
                    }
                    Object backSemantics = composer.O();
                    if (backSemantics == empty) {
                        backSemantics = new MultiActionFunction(12);
                        composer.k0(backSemantics);
                    }
                    UiModifier backModifier = Semantics.merge(modifierBase, (Action1) backSemantics);
                    Buttons.iconButton(1572864, b7.b, composer, (CallActions) onBackClick, null, backModifier, null, false);
                    composer.endReplaceGroup();
                } else {
                    composer.a0(423050231);
                    composer.endReplaceGroup();
                }
                // Title priority: create form, then comments, then an open channel, then my
                // channels, else the catalog. Example: with a channel open and commentsPostId set,
                // the title is Комментарии, because the comments test comes before the
                // open-channel test.
                String title = ((Boolean) creatingChannel.getValue()).booleanValue()
                        ? "Создать канал"
                        : commentsPostId.getValue() != null
                        ? "Комментарии"
                        : selectedCategory(openChannelId) != null ? "Канал"
                        : ((Boolean) showMine.getValue()).booleanValue()
                        ? "Мои каналы"
                        : "Каналы";
                FontWeight normalWeight = new FontWeight(400);
                FontWeight titleWeight = TextStyles.BOLD;
                long titleSize = SizeHelper.sp(22);
                // The LayoutWeightElement with weight 1 and fill true gives the title the row
                // width left over by the icon buttons.
                TextViews.text(title, new LayoutWeightElement(1.0F, true), 0L, titleSize, null, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 1597440, 24960, 241580);
                // The search toggle appears only in the catalog. q20 receives searchVisible,
                // searchQuery and the list holders page, channels, hasMore, loading and reloadKey.
                if (isCatalog) {
                    composer.a0(1537680033);
                    boolean searchToggleInvalid = composer.f(searchVisible) | composer.f(searchQuery);
                    Object onSearchClick = composer.O();
                    if (searchToggleInvalid || onSearchClick == empty) {
                        onSearchClick = new q20(searchVisible, searchQuery, page, channels, hasMore, loading,
                                reloadKey);
                        composer.k0(onSearchClick);
                    }
                    Object searchSemantics = composer.O();
                    if (searchSemantics == empty) {
                        searchSemantics = new MultiActionFunction(13);
                        composer.k0(searchSemantics);
                    }
                    UiModifier searchModifier = Semantics.merge(modifierBase, (Action1) searchSemantics);
                    Buttons.iconButton(1572864, ComposableLambdas.lambda(1646314459, new ChannelsHeaderIcon(primaryColor, 1), composer), composer,
                            (CallActions) onSearchClick, null, searchModifier, null, false);
                    composer.endReplaceGroup();
                } else {
                    composer.a0(424107703);
                    composer.endReplaceGroup();
                }
                // The create icon shows whenever no channel is open and the form is closed. It
                // therefore also appears in the my-channels view, unlike the catalog-only search
                // icon.
                if (selectedCategory(openChannelId) == null && !(Boolean) creatingChannel.getValue()) {
                    composer.a0(1537703224);
                    boolean creatingChanged = composer.f(creatingChannel);
                    Object onCreateClick = composer.O();
                    if (creatingChanged || onCreateClick == empty) {
                        // The ya with tag 7 gets creatingChannel. The filter row below builds
                        // another ya on the same holder with tag 8.
                        onCreateClick = new ya(creatingChannel, 7);
                        composer.k0(onCreateClick);
                    }
                    Object createSemantics = composer.O();
                    if (createSemantics == empty) {
                        createSemantics = new MultiActionFunction(14);
                        composer.k0(createSemantics);
                    }
                    UiModifier createModifier = Semantics.merge(modifierBase, (Action1) createSemantics);
                    Buttons.iconButton(1572864, ComposableLambdas.lambda(-529601862, new ChannelsHeaderIcon(primaryColor, 2), composer), composer,
                            (CallActions) onCreateClick, null, createModifier, null, false);
                    composer.endReplaceGroup();
                } else {
                    composer.a0(424356695);
                    composer.endReplaceGroup();
                }
                // Closes the header row. The form or list body that follows is another child of
                // the column.
                composer.endNode();
                // The name, description and category holders of the form are set up only inside
                // this branch, so they exist only while creatingChannel is TRUE.
                if ((Boolean) creatingChannel.getValue()) {
                    composer.a0(-2126193576);
                    Object newNameInit = composer.O();
                    if (newNameInit == empty) {
                        newNameInit = new i3(6);
                        composer.k0(newNameInit);
                    }
                    p92 newName = (p92) Saveables.remember(new Object[0], (CallActions) newNameInit, composer, 48);
                    Object newDescriptionInit = composer.O();
                    if (newDescriptionInit == empty) {
                        newDescriptionInit = new i3(7);
                        composer.k0(newDescriptionInit);
                    }
                    p92 newDescription = (p92) Saveables.remember(new Object[0], (CallActions) newDescriptionInit, composer, 48);
                    Object newCategoryInit = composer.O();
                    if (newCategoryInit == empty) {
                        newCategoryInit = new i3(8);
                        composer.k0(newCategoryInit);
                    }
                    p92 newCategory = (p92) Saveables.remember(new Object[0], (CallActions) newCategoryInit, composer, 48);
                    String nameText = (String) newName.getValue();
                    boolean nameChanged = composer.f(newName);
                    Object onNameChange = composer.O();
                    if (nameChanged || onNameChange == empty) {
                        onNameChange = new za(newName, 4);
                        composer.k0(onNameChange);
                    }
                    TextFieldLayout.textField(nameText, (SuspendFunction1) onNameChange, androidx.compose.foundation.layout.d.d(modifierBase), false,
                            null, b7.c, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                            1573248, 12582912, 8257464);
                    String descriptionText = (String) newDescription.getValue();
                    boolean descriptionChanged = composer.f(newDescription);
                    Object onDescriptionChange = composer.O();
                    if (descriptionChanged || onDescriptionChange == empty) {
                        onDescriptionChange = new za(newDescription, 5);
                        composer.k0(onDescriptionChange);
                    }
                    TextFieldLayout.textField(descriptionText, (SuspendFunction1) onDescriptionChange,
                            androidx.compose.foundation.layout.d.d(modifierBase), false, null, b7.d_2, null, null,
                            false, null, null, null, false, 0, 3, null, null, composer, 1573248, 805306368, 7864248);
                    String categoryText = (String) newCategory.getValue();
                    boolean categoryChanged = composer.f(newCategory);
                    Object onCategoryChange = composer.O();
                    if (categoryChanged || onCategoryChange == empty) {
                        onCategoryChange = new za(newCategory, 6);
                        composer.k0(onCategoryChange);
                    }
                    // Category picker for the new channel, with includeAll false. changed = 384
                    // sets bits 7 and 8, the includeAll slot of showCategoryChip.
                    showCategoryChip(categoryText, primaryColor, false, (oa1) onCategoryChange, composer, 384);
                    String error = (String) errorMessage.getValue();
                    if (error == null) {
                        composer.a0(-2125659943);
                        composer.endReplaceGroup();
                    } else {
                        composer.a0(-2125659942);
                        TextViews.text(error, null, Theme.colors(composer).error, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262138);
                        composer.endReplaceGroup();
                    }
                    // The button is enabled only when busy is FALSE and the trimmed name has at
                    // least two characters. Example: " a " trims to "a" (length 1) and stays
                    // disabled, while "ab" enables it. isFlagSet would throw on a null busy value,
                    // but busy starts as FALSE.
                    boolean canCreate = !isFlagSet(busy)
                            && kotlin.text.StringsKt.trim((CharSequence) (String) newName.getValue()).toString().length() >= 2;
                    // Buttons.filled draws primary with onPrimary content, the colours asked here.
                    Object buttonColors = null;
                    UiModifier createButtonModifier = androidx.compose.foundation.layout.d.d(modifierBase);
                    RoundedShape createButtonShape = new RoundedShape(16.0F, 0);
                    // qg0 is rebuilt when scope, client, or one of the tested holders reports
                    // changed. openChannel, page, channels, hasMore, loading, reloadKey, busy and
                    // errorMessage are passed in but not tested.
                    boolean createInvalid = composer.h(scope) | (clientBits == 4 || composer.h(client))
                            | composer.f(newName) | composer.f(newDescription) | composer.f(newCategory)
                            | composer.f(selectedTab) | composer.f(openChannelId) | composer.f(creatingChannel);
                    Object onCreate = composer.O();
                    if (createInvalid || onCreate == empty) {
                        onCreate = new qg0(client, newName, newDescription, newCategory, openChannel, selectedTab,
                                openChannelId, creatingChannel, page, channels, hasMore, loading, reloadKey, scope,
                                busy, errorMessage);
                        composer.k0(onCreate);
                    }
                    Buttons.filled((CallActions) onCreate, createButtonModifier, canCreate, createButtonShape, buttonColors, null,
                            b7.e, composer, 805306416, 480);
                    composer.endReplaceGroup();
                } else {
                    composer.a0(-2124517964);
                    // The search field, filter row and heading need no open channel. The filter
                    // row and heading also require isCatalog, so the my-channels view shows only
                    // the search field, and only while searchVisible is TRUE.
                    if (selectedCategory(openChannelId) == null) {
                        composer.a0(-2124848641);
                        if ((Boolean) searchVisible.getValue()) {
                            composer.a0(-484184812);
                            String query = (String) searchQuery.getValue();
                            boolean queryChanged = composer.f(searchQuery);
                            Object onQueryChange = composer.O();
                            if (queryChanged || onQueryChange == empty) {
                                // sh with tag 7 receives searchQuery and page.
                                onQueryChange = new sh(searchQuery, page, 7);
                                composer.k0(onQueryChange);
                            }
                            UiModifier searchFieldModifier = androidx.compose.foundation.layout.d.d(modifierBase);
                            ComposableLambda2 searchPlaceholder = b7.f;
                            RoundedShape searchFieldShape = new RoundedShape(18.0F, 0);
                            TextFieldLayout.textField(query, (SuspendFunction1) onQueryChange, searchFieldModifier, false, null, searchPlaceholder, null,
                                    null, false, null, null, null, true, 0, 0, searchFieldShape, null, composer, 1573248,
                                    12582912, 6160312);
                            composer.endReplaceGroup();
                        } else {
                            composer.a0(-2124637965);
                            composer.endReplaceGroup();
                        }
                        if (isCatalog) {
                            composer.a0(-484177659);
                            // showFilterButton is called with changed = 0, so its dirty bits come
                            // only from its own checks.
                            String category = (String) categoryFilter.getValue();
                            boolean creatingChanged = composer.f(creatingChannel);
                            Object onCreateClick = composer.O();
                            if (creatingChanged || onCreateClick == empty) {
                                onCreateClick = new ya(creatingChannel, 8);
                                composer.k0(onCreateClick);
                            }
                            boolean filterChanged = composer.f(categoryFilter);
                            Object onCategorySelected = composer.O();
                            if (filterChanged || onCategorySelected == empty) {
                                // t20 receives categoryFilter and the five holders that
                                // resetChannelList takes.
                                onCategorySelected = new t20(categoryFilter, page, channels, hasMore, loading,
                                        reloadKey, 0);
                                composer.k0(onCategorySelected);
                            }
                            showFilterButton(category, primaryColor, (CallActions) onCreateClick, (oa1) onCategorySelected,
                                    composer, 0);
                        } else {
                            // Both branches open a group here. The single endReplaceGroup after
                            // the if/else closes whichever one was opened.
                            composer.a0(-2124522893);
                        }
                        composer.endReplaceGroup();
                        if (isCatalog) {
                            composer.a0(-2124486778);
                            // The heading reads Популярные каналы when xd3.I returns true for both
                            // the query and the filter, and Каталог каналов otherwise.
                            String heading = xd3.I((String) searchQuery.getValue())
                                    && xd3.I((String) categoryFilter.getValue())
                                    ? "Популярные каналы"
                                    : "Каталог каналов";
                            UiModifier headingModifier = androidx.compose.foundation.layout.a.p(modifierBase, 0.0F, 10.0F,
                                    0.0F, 8.0F, 5);
                            FontWeight headingWeight = TextStyles.SEMI_BOLD;
                            TextViews.text(heading, headingModifier, 0L, SizeHelper.sp(18), null, headingWeight, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 1597488, 0, 262060);
                            composer.endReplaceGroup();
                        } else {
                            composer.a0(-2124289773);
                            composer.endReplaceGroup();
                        }
                        // Closes the group opened when no channel was open.
                        composer.endReplaceGroup();
                    } else {
                        composer.a0(-2124275885);
                        composer.endReplaceGroup();
                    }
                    String error = (String) errorMessage.getValue();
                    if (error == null) {
                        composer.a0(-2124246529);
                        composer.endReplaceGroup();
                    } else {
                        composer.a0(-2124246528);
                        // Error row: the message takes the remaining width through weight 1 and
                        // the retry icon sits beside it. The row is its own node, closed by the
                        // endNode further down.
                        RowPolicy errorPolicy = RowHelper.rowPolicy(startArrangement, centerVertically, composer, 48);
                        int errorHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionRef errorLocals = composer.currentCompositionLocalMap();
                        UiModifier errorMaterialized = LayoutAccess.materialize(composer, modifierBase);
                        NodeConstructor errorFactory = ComposeNode.CONSTRUCTOR;
                        composer.d0();
                        if (composer.inserting) {
                            composer.k(errorFactory);
                        } else {
                            composer.n0();
                        }
                        Updater.set(composer, ComposeNode.SET_POLICY, errorPolicy);
                        Updater.set(composer, ComposeNode.SET_LOCALS, errorLocals);
                        NodeSetter errorSetHash = ComposeNode.SET_KEY_HASH;
                        if (composer.inserting || !Equality.areEqual(composer.O(), errorHash)) {
                            Strings.applyKeyHash(errorHash, composer, errorHash, errorSetHash);
                        }
                        Updater.set(composer, ComposeNode.SET_MODIFIER, errorMaterialized);
                        TextViews.text(error, new LayoutWeightElement(1.0F, true), Theme.colors(composer).error, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 262136);
                        Object onRetry = composer.O();
                        if (onRetry == empty) {
                            // This u20 takes the five list holders. The composer dialog builds
                            // another u20 from scope, mediaManager, busy, showComposer and
                            // pendingRecording.
                            onRetry = new u20(page, channels, hasMore, loading, reloadKey);
                            composer.k0(onRetry);
                        }
                        ComposableLambda2 retryLabel = ComposableLambdas.lambda(233803050, new v20(primaryColor, 0), composer);
                        Buttons.iconButton((CallActions) onRetry, null, false, null, null, null, retryLabel, composer, 805306374, 510);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    // Items are spaced by 2 in the channel list and by 9 inside an open channel.
                    float spacing = selectedCategory(openChannelId) == null ? 2.0F : 9.0F;
                    SpacingStrategy listArrangement = new SpacingStrategy(spacing, true, new PaddingStrategy(1));
                    Insets listPadding = new Insets(0.0F, 0.0F, 0.0F, 12.0F);
                    // The list content is rebuilt when client, a tested holder, scope,
                    // mediaManager or any of the three theme colours reports changed.
                    boolean listInvalid = composer.f(openChannelId) | composer.f(commentsPostId)
                            | (clientBits == 4 || composer.h(client)) | composer.changedLong(secondaryColor)
                            | composer.changedLong(backgroundColor) | composer.changedLong(primaryColor) | composer.f(showComposer)
                            | composer.h(scope) | composer.f(selectedTab) | composer.h(mediaManager);
                    Object listContent = composer.O();
                    if (listInvalid || listContent == empty) {
                        // ChannelListContent gets twenty values, including previewRecording and
                        // reactionPost. These are the holders whose non-null values open the
                        // full-screen preview and the reaction dialog further down in this
                        // function.
                        listContent = new ChannelListContent(openChannel, openChannelId, commentsPostId, client, secondaryColor,
                                backgroundColor, primaryColor, showComposer, scope, busy, errorMessage, selectedTab,
                                page, channels, hasMore, loading, reloadKey, mediaManager, previewRecording,
                                reactionPost);
                        composer.k0(listContent);
                    }
                    ButtonHost.lazyList(weight, null, listPadding, false, listArrangement, null, null, false, null,
                            (oa1) listContent, composer, 384, 490);
                    // The write-comment button appears only while commentsPostId is non-null. ya
                    // with tag 9 gets showComposer, the flag that gates the composer dialog below.
                    if (commentsPostId.getValue() != null) {
                        composer.a0(-2112957444);
                        Object buttonColors = null;
                        UiModifier commentButtonModifier = androidx.compose.foundation.layout.d.d(modifierBase);
                        RoundedShape commentButtonShape = new RoundedShape(16.0F, 0);
                        boolean composerChanged = composer.f(showComposer);
                        Object onWriteComment = composer.O();
                        if (composerChanged || onWriteComment == empty) {
                            onWriteComment = new ya(showComposer, 9);
                            composer.k0(onWriteComment);
                        }
                        Buttons.filled((CallActions) onWriteComment, commentButtonModifier, false, commentButtonShape, buttonColors,
                                null, b7.h, composer, 805306416, 484);
                        composer.endReplaceGroup();
                    } else {
                        composer.a0(-2112658573);
                        composer.endReplaceGroup();
                    }
                    // Closes the body group opened at the start of the non-form branch.
                    composer.endReplaceGroup();
                }
                // Closes the outer column, so the dialogs below are not its children.
                composer.endNode();
                // The reaction dialog is shown while reactionPost holds a JSONObject.
                JSONObject reactionTarget = (JSONObject) reactionPost.getValue();
                if (reactionTarget == null) {
                    composer.a0(565793797);
                    composer.endReplaceGroup();
                } else {
                    composer.a0(565793798);
                    // getString throws JSONException when id is missing. That Throwable reaches
                    // the outer catch and is rethrown by sneakyThrow.
                    String postId = reactionTarget.getString("id");
                    String myReaction = reactionTarget.optString("my_reaction");
                    // optString turns a JSON null into the text "null", so that text is mapped
                    // back to an empty myReaction.
                    if (Equality.areEqual(myReaction, "null")) {
                        myReaction = "";
                    }
                    JSONObject reactionCounts = reactionTarget.optJSONObject("reaction_counts");
                    boolean targetChanged = composer.f(reactionTarget);
                    Object reactionOptions = composer.O();
                    // The option list is rebuilt only when f(reactionTarget) is true or O()
                    // returns EmptyHolder.EMPTY.
                    if (targetChanged || reactionOptions == empty) {
                        // Reactions already used on the post come first, then the default choices
                        List usedReactions = emptyList;
                        if (reactionCounts != null) {
                            Iterator<String> iterator = reactionCounts.keys();
                            kotlin.sequences.Sequence keySequence = kotlin.sequences.SequencesKt.asSequence(iterator);
                            kotlin.sequences.Sequence countedKeys = kotlin.sequences.SequencesKt.filter(keySequence,
                                    key -> reactionCounts.optInt((String) key) > 0);
                            // The b - a comparator sorts by count, highest first. sortedWith is
                            // stable, so keys with equal counts keep their order from the key
                            // iterator.
                            java.util.Comparator orderStep = (a, b) -> reactionCounts.optInt((String) b) - reactionCounts.optInt((String) a);
                            usedReactions = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.sortedWith(countedKeys, orderStep));
                        }
                        // Worked example: counts {😂:5, 👍:3, 🔥:0} filter down to 😂 and 👍, sorted as
                        // 😂, 👍, and both fit in the top five. The defaults 👍, ❤️, 🔥 minus the used
                        // ones leave ❤️ and 🔥, because 🔥 was filtered out for its zero count. The
                        // result is 😂, 👍, ❤️, 🔥.
                        List topReactions = kotlin.collections.CollectionsKt.take(usedReactions, 5);
                        Iterable choices = (List) reactionChoices.getValue();
                        ArrayList extraReactions = new ArrayList<>();
                        for (Object choice : choices) {
                            // The membership test uses the full usedReactions list, not just the
                            // top five. A used reaction ranked sixth or lower is therefore not
                            // re-added from the defaults.
                            if (!usedReactions.contains((String) choice)) {
                                extraReactions.add(choice);
                            }
                        }
                        List combined = kotlin.collections.CollectionsKt.plus((java.util.Collection) topReactions, extraReactions);
                        // LinkedHashSet drops duplicates while keeping first-seen order, then at
                        // most six options remain.
                        reactionOptions = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.toList(new LinkedHashSet<>(combined)), 6);
                        composer.k0(reactionOptions);
                    }
                    List options = (List) reactionOptions;
                    Object onDismissReactions = composer.O();
                    if (onDismissReactions == empty) {
                        onDismissReactions = new ya(reactionPost, 10);
                        composer.k0(onDismissReactions);
                    }
                    ComposableLambda2 reactionsTitle = ComposableLambdas.lambda(-1540547067, new ChannelDialogPart(reactionPost, 1), composer);
                    ComposableLambda2 reactionsConfirm = b7.j;
                    // x20 receives everything the dialog content needs: the current reaction,
                    // postId, options, scope, client, the list holders, busy, errorMessage and
                    // reactionChoices.
                    x20 reactionsContent = new x20(myReaction, primaryColor, scope, client, postId, options,
                            reactionPost, page, channels, hasMore, loading, reloadKey, busy, errorMessage,
                            reactionChoices);
                    ButtonHost.alert((CallActions) onDismissReactions, reactionsTitle, null, null, reactionsConfirm,
                            ComposableLambdas.lambda(-322862752, reactionsContent, composer), null, 0L, 0L, 0L, 0L, null, composer,
                            1769526, 16284);
                    composer.endReplaceGroup();
                }
                // The post-composer dialog is shown while showComposer is TRUE. postText is set up
                // only inside this branch.
                if ((Boolean) showComposer.getValue()) {
                    composer.a0(569054967);
                    Object postTextInit = composer.O();
                    if (postTextInit == empty) {
                        postTextInit = new i3(10);
                        composer.k0(postTextInit);
                    }
                    p92 postText = (p92) Saveables.remember(new Object[0], (CallActions) postTextInit, composer, 48);
                    boolean dismissInvalid = composer.f(showComposer) | composer.h(scope) | composer.h(mediaManager);
                    Object onDismissComposer = composer.O();
                    if (dismissInvalid || onDismissComposer == empty) {
                        // The dismiss handler and ComposerCancelButton both receive scope,
                        // mediaManager, showComposer, busy and pendingRecording. These are the
                        // values dismissDialog takes to hide a dialog and release a pending
                        // recording.
                        onDismissComposer = new u20(scope, mediaManager, busy, showComposer, pendingRecording);
                        composer.k0(onDismissComposer);
                    }
                    ButtonHost.alert((CallActions) onDismissComposer,
                            ComposableLambdas.lambda(1240590875,
                            new y20(scope, client, mediaManager, commentsPostId, openChannelId, postText, showComposer,
                                    busy, pendingRecording, channels, hasMore, loading, errorMessage, page,
                                    reloadKey),
                            composer), null,
                            ComposableLambdas.lambda(-1123250787, new ComposerCancelButton(scope, mediaManager, showComposer, busy, pendingRecording),
                                    composer),
                            ComposableLambdas.lambda(807874847, new ChannelDialogPart(commentsPostId, 2), composer),
                            ComposableLambdas.lambda(1773437664, new SettingsScreenContent(postText, launcher, commentsPostId, busy, pendingRecording,
                                    errorMessage, 1), composer), null, 0L, 0L, 0L, 0L, null,
                            composer, 1772592, 16276);
                    composer.endReplaceGroup();
                } else {
                    composer.a0(570690589);
                    composer.endReplaceGroup();
                }
            } else {
                // On the path where R's test is false, U() is called and the whole screen body is
                // skipped.
                composer.U();
            }
            scopeUpdate = composer.t();
            if (scopeUpdate == null) {
                return;
            }
            // The block is set to an o20 with tag 1, carrying the original arguments and changed.
            scopeUpdate.setBlock(new o20(client, active, myChannels, backEnabled, onBack, changed, 1));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; it throws the caught Throwable as is, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Ignores the call when busy is already TRUE. Otherwise busy is set and the old error is
     * cleared before an o(block, errorMessage, busy, ...) goes to sy1.Y with scope. Setting busy
     * first means a second call made before the launched work starts also sees TRUE and returns.
     */
    public static final void startLoading(kotlinx.coroutines.CoroutineScope scope, p92 busy, p92 errorMessage, oa1 block) {
        if (isFlagSet(busy)) {
            return;
        }
        busy.setValue(Boolean.TRUE);
        errorMessage.setValue(null);
        sy1.Y(scope, null, null, new o(block, errorMessage, busy, null, 10), 3);
    }

    /**
     * Order of checks: busy blocks everything, then the create form closes, then comments close,
     * then an open channel closes, and only then is onBack called. Example: with a channel and its
     * comments open, the first back clears commentsPostId and resets the list, and the second
     * clears the channel.
     */
    public static final void onBackPressed(CallActions onBack, p92 busy, p92 creatingChannel, p92 commentsPostId, Scheduler page,
            p92 items, p92 hasMore, p92 loading, Scheduler reloadKey, p92 openChannelId, p92 openChannel) {
        if (isFlagSet(busy)) {
            return;
        }
        if ((Boolean) creatingChannel.getValue()) {
            creatingChannel.setValue(Boolean.FALSE);
            return;
        }
        if (commentsPostId.getValue() != null) {
            commentsPostId.setValue(null);
            // Leaving comments resets the list holders and increments reloadKey, changing the load
            // key array.
            resetChannelList(page, items, hasMore, loading, reloadKey);
        } else if (openChannelId.getValue() != null) {
            openChannelId.setValue(null);
            openChannel.setValue(null);
            resetChannelList(page, items, hasMore, loading, reloadKey);
        } else {
            onBack.invoke();
        }
    }

    /**
     * Hides the dialog first, then releases any pending recording, then clears pendingRecording.
     */
    public static final void dismissDialog(p92 visible, p92 pendingRecording, kotlinx.coroutines.CoroutineScope scope, ChatMediaManager mediaManager) {
        visible.setValue(Boolean.FALSE);
        Attachment recording = (Attachment) pendingRecording.getValue();
        if (recording != null) {
            // recording was read into a local before pendingRecording is cleared, so the work
            // passed to sy1.Y keeps the Attachment.
            sy1.Y(scope, null, null, (kotlin.jvm.functions.Function1) c -> new SuspendCallContinuation(0, recording, mediaManager).invokeSuspend((kotlin.coroutines.Continuation) c), 3);
        }
        pendingRecording.setValue(null);
    }

    /**
     * Casts any holder's value to String; it is used here for openChannelId. null passes through,
     * and a non-String value throws ClassCastException.
     */
    public static final String selectedCategory(p92 state) {
        return (String) state.getValue();
    }

    /**
     * value is autoboxed, so the holder receives a Boolean.
     */
    public static final void setFlag(p92 state, boolean value) {
        state.setValue(value);
    }

    public static final boolean isFlagSet(p92 state) {
        // Unboxing a null value throws NullPointerException, so the holder must hold a Boolean.
        return (Boolean) state.getValue();
    }

    /**
     * Returns the list to its first-page state. reloadKey is incremented last, for example from 3
     * to 4, which changes the load key array even when page was already 0.
     */
    public static final void resetChannelList(Scheduler page, p92 items, p92 hasMore, p92 loading, Scheduler reloadKey) {
        page.setIntValue(0);
        items.setValue(kotlin.collections.CollectionsKt.emptyList());
        hasMore.setValue(Boolean.FALSE);
        setFlag(loading, true);
        reloadKey.setIntValue(reloadKey.getIntValue() + 1);
    }

    /**
     * Returns the objects of the array under key, in array order. A missing key or a non-array
     * value makes getJSONArray throw JSONException, and a non-object element makes getJSONObject
     * throw. Either error is rethrown unchanged. An empty array yields an empty list.
     */
    public static final ArrayList parseJsonObjects(String key, JSONObject json) {
        try {
            JSONArray jsonArray = json.getJSONArray(key);
            int length = jsonArray.length();
            // The list is presized to the array length, so adding never grows it.
            ArrayList list = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                list.add(jsonArray.getJSONObject(i));
            }
            return list;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Two-color gradient used as the background of a category
    public static final LinearBrush categoryColor(String category) {
        // A null category throws NullPointerException at this switch, as Java string switches do.
        // The empty key, "other" and unknown keys all take the default colours.
        long startColor;
        switch (category) {
            case "movies":
                startColor = 4285558896L;
                break;
            case "news":
                startColor = 4283782485L;
                break;
            case "games":
                startColor = 4284177243L;
                break;
            case "music":
                startColor = 4284835173L;
                break;
            default:
                startColor = 4284506208L;
                break;
        }
        long endColor;
        // Must list the same keys as the first switch, so each category gets a matching start and
        // end colour.
        switch (category) {
            case "movies":
                endColor = 4281611316L;
                break;
            case "news":
                endColor = 4280887593L;
                break;
            case "games":
                endColor = 4281019179L;
                break;
            case "music":
                endColor = 4280821800L;
                break;
            default:
                endColor = 4281348144L;
                break;
        }
        ButtonStyle[] colors = new ButtonStyle[2];
        // Each long goes through ColorValues.fromLong before being wrapped in a ButtonStyle.
        long start = ColorValues.fromLong(startColor);
        colors[0] = new ButtonStyle(start);
        long end = ColorValues.fromLong(endColor);
        colors[1] = new ButtonStyle(end);
        // The two colours form a vertical gradient, start first, with 0 and 14 as the remaining
        // arguments.
        return GradientFactory.verticalGradient(kotlin.collections.CollectionsKt.listOf(colors), 0.0F, 14);
    }

    /**
     * Builds an hf from client, path, body, method and the tag 2. It passes that hf, wo0.c and the
     * caller's continuation to sy1.i0 and returns whatever i0 returns.
     */
    public static final Object request(ApiClient client, String path, String method, JSONObject body,
            kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getIO();
        return sy1.i0(wo0.c, new hf(client, path, body, method, null, 2), continuation);
    }

    public static Object requestGet(ApiClient client, String path, kotlin.coroutines.Continuation continuation) {
        // A GET with a null body.
        return request(client, path, "GET", null, continuation);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked at run time and the original Throwable is thrown
        // as is. The declared RuntimeException is never produced; it exists only so callers can
        // write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
