/*
 * Renders the JSONObject at one index of connectionState through the DialogScope composer. When
 * the value of the parameters holder is null it draws a channel list entry, and otherwise a post
 * bubble inside an opened channel. The constructor only stores the shared state holders,
 * schedulers, colours and coroutine scope. invoke reads them on each pass and hands them to the
 * click handlers s30, q30 and v30, which are rebuilt only when their inputs are reported changed.
 * Every a0 or d0 opened in invoke is matched by a p call before it returns, and a failing JSON
 * read is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * All fields are final and set once by the constructor, so the holders themselves never change.
 * Their values are read with getValue and passed on to handlers and child lambdas.
 */
public final class PostRowContent implements ComposableFunction {
    /**
     * invoke casts the element at the given index to JSONObject. Any other element type throws
     * ClassCastException, and an index outside the list throws IndexOutOfBoundsException.
     */
    public final List connectionState;
    /**
     * Used only by the post bubble, where it is passed to a.b together with RoundedShape.RECTANGLE
     * after the shadow and the corner-20 clip.
     */
    public final long metadata;
    /**
     * Picks the branch on every pass. A null value draws the channel entry, and any non-null
     * string draws the post bubble.
     */
    public final p92 parameters;
    public final p92 onBackedOut;
    public final Scheduler scheduler;
    public final p92 itemsState;
    public final p92 loadingState;
    public final p92 hasMoreState;
    public final Scheduler scheduler2;
    /**
     * Goes into the same argument slot that receives ColorUtils.WHITE for the initials. It is used
     * for the author name and is also passed to the reaction label and the comments icon.
     */
    public final long haptics;
    /**
     * A non-null value shows the author line and hides both the file attachment and the whole
     * reaction row. A null value does the reverse.
     */
    public final p92 detailState;
    public final ChatMediaManager playerFactory;
    public final p92 openFileState;
    public final kotlinx.coroutines.CoroutineScope context;
    /**
     * While ChannelScreens.isFlagSet reports this holder as set, the reaction button is passed
     * enabled as false.
     */
    public final p92 reactionPendingState;
    public final p92 reactionState;

    public PostRowContent(List connectionState, long metadata, p92 parameters, p92 onBackedOut, Scheduler scheduler, p92 itemsState, p92 loadingState, p92 hasMoreState, Scheduler scheduler2, long haptics, p92 detailState, ChatMediaManager playerFactory, p92 openFileState, kotlinx.coroutines.CoroutineScope context, p92 reactionPendingState, p92 reactionState) {
        this.connectionState = connectionState;
        this.metadata = metadata;
        this.parameters = parameters;
        this.onBackedOut = onBackedOut;
        this.scheduler = scheduler;
        this.itemsState = itemsState;
        this.loadingState = loadingState;
        this.hasMoreState = hasMoreState;
        this.scheduler2 = scheduler2;
        this.haptics = haptics;
        this.detailState = detailState;
        this.playerFactory = playerFactory;
        this.openFileState = openFileState;
        this.context = context;
        this.reactionPendingState = reactionPendingState;
        this.reactionState = reactionState;
    }

    /**
     * The four arguments arrive as Object and are cast to the row scope, the item index, the
     * composer and the change bits. A wrong argument type throws ClassCastException, which is
     * rethrown through sneakyThrow.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        try {
            ns1 $this$Row = (ns1) scopeArg;
            int index = ((Number) indexArg).intValue();
            DialogScope $composer = (DialogScope) composerArg;
            int changed = ((Number) changedArg).intValue();
            VerticalAlignment verticalAlignment = NotificationHelper.CENTER_VERTICALLY;
            HorizontalAlignment horizontalAlignment = NotificationHelper.START;
            int dirty;
            // When changed has neither bit 2 nor bit 4 set, dirty takes 4 or 2 from $composer.f on
            // the scope. For example, changed 0 with f returning true gives dirty 4. Otherwise the
            // caller's bits are kept as they are.
            if ((changed & 6) == 0) {
                dirty = ($composer.f($this$Row) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            // The same scheme applies to the index with bits 32 and 16. For example, dirty 4 with
            // d(index) returning true becomes 36.
            if ((changed & 0x30) == 0) {
                dirty |= $composer.d(index) ? 32 : 16;
            }
            // The second argument is false only when the bits of dirty under 0x93 are exactly 146.
            // For example, changed 0x80 with f false and d false gives 2|0x80|16 = 146. When R
            // returns false, nothing below runs and U() is called instead.
            if ($composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                // getString throws JSONException when "id" is missing. The id is captured into
                // every click handler built below.
                JSONObject item = (JSONObject) connectionState.get(index);
                $composer.a0(685829443);
                String id = item.getString("id");
                p92 parameters = this.parameters;
                String value = (String) parameters.getValue();
                Scheduler scheduler2 = this.scheduler2;
                Scheduler scheduler = this.scheduler;
                EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                String myReaction = "";
                VerticalArrangement verticalArrangement = Arrangements.TOP;
                EmptyMarker emptyValue = EmptyHolder.EMPTY;
                if (value == null) {
                    // Channel list entry
                    $composer.a0(685819460);
                    // category is used twice: for the avatar background colour and as the key for
                    // the fallback description.
                    String category = item.getString("category");
                    ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(verticalArrangement, horizontalAlignment, $composer, 0);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionRef localMap = $composer.l();
                    UiModifier materialized = LayoutAccess.materialize($composer, baseModifier);
                    NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
                    // Each d0 block is closed by a later p(true). Node key hashes are rewritten
                    // only when $composer.inserting is set or the stored value differs.
                    $composer.d0();
                    if ($composer.inserting) {
                        $composer.k(constructor);
                    } else {
                        $composer.n0();
                    }
                    NodeSetter setMeasurePolicy = ComposeNode.SET_POLICY;
                    Updater.set($composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = ComposeNode.SET_LOCALS;
                    Updater.set($composer, setLocalMap, localMap);
                    NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                    if ($composer.inserting || !Equality.areEqual($composer.O(), keyHash)) {
                        Strings.applyKeyHash(keyHash, $composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeNode.SET_MODIFIER;
                    Updater.set($composer, setModifier, materialized);
                    // The row is built from d.g on d.a with 56 and then clipped to
                    // RoundedShape(14). Below, the click handler and the a.n padding of 6 are
                    // wrapped around it.
                    UiModifier rowModifier = LayoutHelper.clip(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.a, 56.0F,
                            0.0F, 2), new RoundedShape(14.0F, 0));
                    p92 onBackedOut = this.onBackedOut;
                    // Uses | rather than ||, so f runs on all three inputs on every pass even when
                    // an earlier one already reports true.
                    boolean clickInvalid = $composer.f(onBackedOut) | $composer.f(parameters) | $composer.f(id);
                    Object channelClick = $composer.O();
                    // The s30 handler is rebuilt only when the holders or the id are reported
                    // changed, or when O() returned EmptyHolder.EMPTY. Otherwise the object
                    // returned by O() is reused as the click action.
                    if (clickInvalid || channelClick == emptyValue) {
                        p92 loadingState = this.loadingState;
                        p92 hasMoreState = this.hasMoreState;
                        p92 itemsState = this.itemsState;
                        s30 openChannel = new s30(id, onBackedOut, parameters, scheduler, itemsState, loadingState, hasMoreState, scheduler2);
                        $composer.k0(openChannel);
                        channelClick = openChannel;
                    }
                    UiModifier clickableModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(rowModifier, false, null,
                            null, (CallActions) channelClick, 15), 0.0F, 6.0F, 1);
                    PaddingStrategy spacingAlignment = new PaddingStrategy(1);
                    // Children of the row are spaced 12 apart and centred vertically by the
                    // verticalAlignment chosen at the start of invoke.
                    RowPolicy rowPolicy = RowHelper.rowPolicy(new SpacingStrategy(12.0F, true, spacingAlignment), verticalAlignment, $composer, 54);
                    int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionRef rowLocalMap = $composer.l();
                    UiModifier rowMaterialized = LayoutAccess.materialize($composer, clickableModifier);
                    $composer.d0();
                    if ($composer.inserting) {
                        $composer.k(constructor);
                    } else {
                        $composer.n0();
                    }
                    Updater.set($composer, setMeasurePolicy, rowPolicy);
                    Updater.set($composer, setLocalMap, rowLocalMap);
                    if ($composer.inserting || !Equality.areEqual($composer.O(), rowKeyHash)) {
                        Strings.applyKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                    }
                    Updater.set($composer, setModifier, rowMaterialized);
                    UiModifier avatarSize = androidx.compose.foundation.layout.d.j(baseModifier, 40.0F);
                    // The avatar is a box whose background comes from
                    // ChannelScreens.categoryColor(category), drawn with RoundedShape.CIRCLE, and
                    // its content is centred.
                    UiModifier avatarModifier = androidx.compose.foundation.a.a(avatarSize, ChannelScreens.categoryColor(category), RoundedShape.CIRCLE, 4);
                    LayoutPolicy boxPolicy = BoxUtils.boxPolicy(NotificationHelper.CENTER, false);
                    int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionRef boxLocalMap = $composer.l();
                    UiModifier boxMaterialized = LayoutAccess.materialize($composer, avatarModifier);
                    $composer.d0();
                    if ($composer.inserting) {
                        $composer.k(constructor);
                    } else {
                        $composer.n0();
                    }
                    Updater.set($composer, setMeasurePolicy, boxPolicy);
                    Updater.set($composer, setLocalMap, boxLocalMap);
                    if ($composer.inserting || !Equality.areEqual($composer.O(), boxKeyHash)) {
                        Strings.applyKeyHash(boxKeyHash, $composer, boxKeyHash, setKeyHash);
                    }
                    Updater.set($composer, setModifier, boxMaterialized);
                    String avatarTitle = item.getString("title");
                    // Takes at most two characters of the title before upper-casing. For example,
                    // "news" gives "NE", "a" gives "A", and an empty title gives "".
                    String initials = kotlin.text.StringsKt.take(avatarTitle, 2).toUpperCase(Locale.ROOT);
                    TextViews.text(initials, null, ColorUtils.WHITE, 0L, null, TextStyles.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1573248, 0,
                            262074);
                    // Closes the avatar box opened by the third d0, so the text column that
                    // follows becomes a sibling inside the row.
                    $composer.p(true);
                    // Weight 1 with fill true makes the text column take the row width left after
                    // the avatar and the subscriber count.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    ColumnPolicy textColumnPolicy = LayoutHelper.columnPolicy(verticalArrangement, horizontalAlignment, $composer, 0);
                    int textKeyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionRef textLocalMap = $composer.l();
                    UiModifier textMaterialized = LayoutAccess.materialize($composer, element);
                    $composer.d0();
                    if ($composer.inserting) {
                        $composer.k(constructor);
                    } else {
                        $composer.n0();
                    }
                    Updater.set($composer, setMeasurePolicy, textColumnPolicy);
                    Updater.set($composer, setLocalMap, textLocalMap);
                    if ($composer.inserting || !Equality.areEqual($composer.O(), textKeyHash)) {
                        Strings.applyKeyHash(textKeyHash, $composer, textKeyHash, setKeyHash);
                    }
                    Updater.set($composer, setModifier, textMaterialized);
                    String title = item.getString("title");
                    TextStyles titleWeight = TextStyles.MEDIUM;
                    TextViews.text(title, null, 0L, SizeHelper.sp(16), null, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, $composer, 1597440,
                            24960, 241582);
                    String description = item.optString("description");
                    // optString returns "" for a missing key and "null" for a JSON null, and both
                    // end up here as absent. For example, a missing description with category "x"
                    // shows categoryTitles.get("x"), or "" if that map has no entry.
                    if (xd3.I(description) || description.equals("null")) {
                        description = null;
                    }
                    if (description == null) {
                        description = (String) ChannelScreens.categoryTitles.get(category);
                        if (description == null) {
                            description = "";
                        }
                    }
                    LocalKey colorScheme = Theme.LOCAL_COLORS;
                    TextViews.text(description, null, ((Palette) $composer.j(colorScheme)).onSurfaceVariant, SizeHelper.sp(13), null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                            $composer, 24576, 24960, 241642);
                    // Closes the text column; the subscriber count that follows is the last child
                    // of the row.
                    $composer.p(true);
                    // getInt throws if "subscribers" is missing or not numeric. A value of 1200
                    // produces "1200" followed by the fixed suffix.
                    String subscribers = item.getInt("subscribers") + " \u043f\u043e\u0434\u043f.";
                    long subscribersColor = ((Palette) $composer.j(colorScheme)).onSurfaceVariant;
                    long subscribersSize = SizeHelper.sp(13);
                    TextViews.text(subscribers, androidx.compose.foundation.layout.a.p(baseModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), subscribersColor, subscribersSize, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24624, 0, 262120);
                    // Closes the row, so the divider below is drawn in the outer column beneath
                    // the whole entry.
                    $composer.p(true);
                    Dispatcher.divider(androidx.compose.foundation.layout.a.p(baseModifier, 52.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                            ColorUtils.withAlpha(0.5F, ((Palette) $composer.j(colorScheme)).outlineVariant), $composer, 6, 2);
                    // Closes the outer column opened by the first d0. The p(false) that follows
                    // matches a0(685819460).
                    $composer.p(true);
                    $composer.p(false);
                } else {
                    // Post bubble inside an opened channel
                    $composer.a0(1823307429);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.d.a;
                    // The bubble fills the width, gets a shadow of 6 and a clip with corner 20,
                    // then the this.metadata background and 14 of a.l padding. The shadow shape
                    // and the clip shape are built separately with the same radius.
                    UiModifier bubbleModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(LayoutHelper.clip(UiHelpers.shadow(fillMaxWidth,
                            6.0F, new RoundedShape(20.0F, 0), 24), new RoundedShape(20.0F, 0)), this.metadata, RoundedShape.RECTANGLE), 14.0F);
                    ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(verticalArrangement, horizontalAlignment, $composer, 0);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionRef localMap = $composer.l();
                    UiModifier materialized = LayoutAccess.materialize($composer, bubbleModifier);
                    NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
                    $composer.d0();
                    if ($composer.inserting) {
                        $composer.k(constructor);
                    } else {
                        $composer.n0();
                    }
                    NodeSetter setMeasurePolicy = ComposeNode.SET_POLICY;
                    Updater.set($composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = ComposeNode.SET_LOCALS;
                    Updater.set($composer, setLocalMap, localMap);
                    NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                    if ($composer.inserting || !Equality.areEqual($composer.O(), keyHash)) {
                        Strings.applyKeyHash(keyHash, $composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeNode.SET_MODIFIER;
                    Updater.set($composer, setModifier, materialized);
                    p92 detailState = this.detailState;
                    // The author line appears only when detailState holds a value. getString
                    // throws there if "author" is missing.
                    if ((String) detailState.getValue() != null) {
                        $composer.a0(-1490063484);
                        String author = item.getString("author");
                        TextStyles authorWeight = TextStyles.MEDIUM;
                        TextViews.text(author, null, haptics, 0L, null, authorWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1572864, 0,
                                262074);
                    } else {
                        $composer.a0(1052749134);
                    }
                    // Closes whichever of the two a0 groups ran, so both branches leave the
                    // composer at the same depth.
                    $composer.p(false);
                    // getString throws if "body" is missing. A body for which xd3.I returns true
                    // is skipped, and only the a0 marker is emitted for it.
                    String body = item.getString("body");
                    if (xd3.I(body)) {
                        body = null;
                    }
                    if (body == null) {
                        $composer.a0(1052829454);
                    } else {
                        $composer.a0(1052829455);
                        Texts.richText(MessageUiKt.linkifyText(body, $composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, $composer, 0, 0,
                                524286);
                    }
                    $composer.p(false);
                    // isNull is true both for a missing key and for a JSON null, so the attachment
                    // appears only when file_name holds a real value and no detail view is open.
                    if ((String) detailState.getValue() == null && !item.isNull("file_name")) {
                        $composer.a0(1052957981);
                        String fileName = item.getString("file_name");
                        String fileMime = item.getString("file_mime");
                        // A file_name without file_mime or file_size makes these reads throw, even
                        // though file_name itself was present.
                        long fileSize = item.getLong("file_size");
                        Attachment fileAttachmentInfo = new Attachment(id, fileName, fileMime, fileSize, false, "channel", 464);
                        ChatMediaManager playerFactory = this.playerFactory;
                        p92 openFileState = this.openFileState;
                        // The attachment content comes from PostFileContent, which receives the
                        // Attachment, the player factory and the open-file holder. It is wrapped
                        // by ConstrainedBox.box at full width.
                        ConstrainedBox.box(fillMaxWidth, ComposableLambdas.lambda(-1065174372, new PostFileContent(fileAttachmentInfo, playerFactory, openFileState), $composer), $composer);
                        $composer.p(false);
                    } else {
                        $composer.a0(1053497102);
                        $composer.p(false);
                    }
                    // The reaction row exists only when detailState is null, so opening a detail
                    // view removes the reactions, the comments button and the view count together.
                    if ((String) detailState.getValue() == null) {
                        $composer.a0(-1490032993);
                        RowPolicy rowPolicy = RowHelper.rowPolicy(Arrangements.START, verticalAlignment, $composer, 48);
                        int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                        CompositionRef rowLocalMap = $composer.l();
                        UiModifier rowMaterialized = LayoutAccess.materialize($composer, baseModifier);
                        $composer.d0();
                        if ($composer.inserting) {
                            $composer.k(constructor);
                        } else {
                            $composer.n0();
                        }
                        Updater.set($composer, setMeasurePolicy, rowPolicy);
                        Updater.set($composer, setLocalMap, rowLocalMap);
                        if ($composer.inserting || !Equality.areEqual($composer.O(), rowKeyHash)) {
                            Strings.applyKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                        }
                        Updater.set($composer, setModifier, rowMaterialized);
                        // A missing or non-object "reaction_counts" leaves reactions null, and
                        // kotlin.collections.CollectionsKt.emptyList() is used in its place.
                        JSONObject reactionCounts = item.optJSONObject("reaction_counts");
                        List reactions;
                        if (reactionCounts == null) {
                            $composer.a0(-115723730);
                            $composer.p(false);
                            reactions = null;
                        } else {
                            $composer.a0(-115723729);
                            Iterator<String> keys = reactionCounts.keys();
                            kotlin.sequences.Sequence keySequence = kotlin.sequences.SequencesKt.asSequence(keys);
                            // Keys are filtered by l40 built over the same reactionCounts, so only
                            // keys it accepts reach the sort.
                            l40 keyFilter = new l40(reactionCounts, 0);
                            kotlin.sequences.Sequence filteredKeys = kotlin.sequences.SequencesKt.filter(keySequence, keyFilter);
                            // The key order (most used first) is rebuilt only when reactionCounts
                            // differs or the slot is empty.
                            boolean countsChanged = $composer.h(reactionCounts);
                            Object mapperValue = $composer.O();
                            if (countsChanged || mapperValue == emptyValue) {
                                mapperValue = new a40(reactionCounts, 1);
                                $composer.k0(mapperValue);
                            }
                            java.util.Comparator keyMapper = (java.util.Comparator) mapperValue;
                            // The result is a new list of the accepted keys in the order given by
                            // the comparator held in the slot.
                            reactions = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.sortedWith(filteredKeys, keyMapper));
                            $composer.p(false);
                        }
                        // Shows at most five reactions. Seven accepted keys give the first five in
                        // sorted order, and a null list gives an empty one.
                        List shownReactions = kotlin.collections.CollectionsKt.take(reactions == null ? kotlin.collections.CollectionsKt.emptyList() : reactions, 5);
                        // The formatter slot is refreshed on the same condition as the comparator.
                        // When reactionCounts is null, the formatter is built over null and
                        // joinToString receives an empty list.
                        boolean countsChanged = $composer.h(reactionCounts);
                        Object formatterValue = $composer.O();
                        if (countsChanged || formatterValue == emptyValue) {
                            formatterValue = new a40(reactionCounts, 0);
                            $composer.k0(formatterValue);
                        }
                        // A limit of -1 means every shown key is joined and the "..." truncation
                        // text is never appended. Keys a and b become the formatted a, a space,
                        // then the formatted b.
                        String reactionText = kotlin.collections.CollectionsKt.joinToString(shownReactions, " ", "", "", -1, "...", (kotlin.jvm.functions.Function1) formatterValue);
                        // optString yields "" for a missing key and "null" for a JSON null. In
                        // both cases myReaction ends up "".
                        String ownReaction = item.optString("my_reaction");
                        if (!Equality.areEqual(ownReaction, "null")) {
                            myReaction = ownReaction;
                        }
                        // This slot is filled only when it is empty, so the holder created from
                        // Boolean.FALSE survives later passes and is never rebuilt from the item.
                        Object bumpValue = $composer.O();
                        if (bumpValue == emptyValue) {
                            bumpValue = db3.k(Boolean.FALSE);
                            $composer.k0(bumpValue);
                        }
                        Callback2 bumped = (p92) bumpValue;
                        // The scale animates towards 1.12 while bumped holds true and back to 1.0
                        // otherwise, using the spring from FileStreamFactory.spring with 0.45.
                        LiveFlag bumpScale = ValueAnimations.animateFloat(((Boolean) bumped.getValue()).booleanValue() ? 1.12F : 1.0F,
                                FileStreamFactory.spring(0.45F, 0.0F, null, 6), "reactionBump", $composer, 3120, 20);
                        boolean enabled = !ChannelScreens.isFlagSet(reactionPendingState);
                        float scale = ((Number) bumpScale.getValue()).floatValue();
                        UiModifier reactionModifier;
                        UiModifier viewsModifier;
                        // At rest (scale 1.0) both modifiers stay plain. During a bump only the
                        // reaction button gets the scaled graphics layer, and the view count keeps
                        // the plain modifier.
                        if (scale == 1.0F && scale == 1.0F) {
                            reactionModifier = baseModifier;
                            viewsModifier = reactionModifier;
                        } else {
                            reactionModifier = androidx.compose.ui.graphics.a.c(baseModifier, scale, scale, 0.0F, 0.0F, null, 524284);
                            viewsModifier = baseModifier;
                        }
                        kotlinx.coroutines.CoroutineScope context = this.context;
                        // The react handler is rebuilt when the scope or the item object is
                        // reported changed. It receives the bumped holder together with
                        // reactionState.
                        boolean reactInvalid = $composer.h(context) | $composer.h(item);
                        Object reactClick = $composer.O();
                        if (reactInvalid || reactClick == emptyValue) {
                            p92 reactionState = this.reactionState;
                            v30 react = new v30(context, item, bumped, reactionState, 0);
                            $composer.k0(react);
                            reactClick = react;
                        }
                        CallActions onReact = (CallActions) reactClick;
                        long reactionColor = haptics;
                        Buttons.iconButton(onReact, reactionModifier, enabled, null, null, null, ComposableLambdas.lambda(-1355631896, new PostReactionLabel(reactionText, item, myReaction, reactionColor), $composer), $composer,
                                805306368, 504);
                        // Unlike the channel click, this handler depends only on detailState and
                        // id. The hasMore, items and loading holders captured in q30 are the ones
                        // current when it was built.
                        boolean openInvalid = $composer.f(detailState) | $composer.f(id);
                        Object openClick = $composer.O();
                        if (openInvalid || openClick == emptyValue) {
                            p92 hasMoreState = this.hasMoreState;
                            p92 itemsState = this.itemsState;
                            p92 loadingState = this.loadingState;
                            q30 openPost = new q30(id, detailState, scheduler, itemsState, loadingState, hasMoreState, scheduler2, 1);
                            $composer.k0(openPost);
                            openClick = openPost;
                        }
                        CallActions onOpen = (CallActions) openClick;
                        long openColor = haptics;
                        // The comments icon comes from PostCommentsIcon with the item, 0 and the
                        // haptics colour. Here false is passed in the argument position where the
                        // reaction button receives enabled.
                        Buttons.iconButton(onOpen, null, false, null, null, null, ComposableLambdas.lambda(-233371297, new PostCommentsIcon(item, 0, openColor), $composer), $composer,
                                805306368, 510);
                        // optInt returns 0 when "views" is missing or not numeric, so a post
                        // without that key shows 0.
                        String views = Strings.wrapNumber(item.optInt("views"), "\ud83d\udc41 ", "");
                        long viewsColor = ((Palette) $composer.j(Theme.LOCAL_COLORS)).onSurfaceVariant;
                        long viewsSize = SizeHelper.sp(13);
                        TextViews.text(views, androidx.compose.foundation.layout.a.p(viewsModifier, 6.0F, 0.0F, 0.0F, 0.0F, 14), viewsColor, viewsSize, null,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24624, 0, 262120);
                        // Closes the reaction row. The p(false) after it matches a0(-1490032993).
                        $composer.p(true);
                        $composer.p(false);
                    } else {
                        $composer.a0(1055719182);
                        $composer.p(false);
                    }
                    // Closes the bubble column. The next p(false) matches a0(1823307429), and the
                    // one at the end of the block matches a0(685829443).
                    $composer.p(true);
                    $composer.p(false);
                }
                $composer.p(false);
            } else {
                // Reached when R returns false; no item is read and no node is emitted on this
                // pass.
                $composer.U();
            }
            return ts3.a;
        } catch (Throwable thrown) {
            // Any Throwable, including JSONException from the getString, getInt and getLong reads
            // above, leaves invoke unchanged even though invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same Throwable object is thrown as-is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
