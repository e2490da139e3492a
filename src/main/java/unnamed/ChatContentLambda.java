/*
 * Compose item content that renders the entry at a given index of a shared List, in one of three
 * forms chosen by variants. Variant 0 draws a photo tile for a Uri, variant 1 draws a chat row
 * with the peer name, message text and time, and any other value draws an account row. The context
 * and extra fields are read as different types in each branch, and onClick is wrapped in a
 * remembered click object. Each branch first folds the composer's change checks into the flags,
 * then either emits its UI or skips to the group end, and returns ts3.a.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public final class ChatContentLambda implements ComposableFunction {
    public final int variants;
    public final Object context;
    public final Object extra;
    public final List items;
    public final SuspendFunction1 onClick;

    /**
     * The variant picks the branch in invoke. The caller must pass items, context and extra of the
     * types that branch casts them to, or invoke fails with ClassCastException.
     */
    public ChatContentLambda(List items, Object context, Object extra, SuspendFunction1 onClick, int variant) {
        this.variants = variant;
        this.items = items;
        this.context = context;
        this.extra = extra;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changed) {
        kotlin.Unit shown = null;
        int variant = this.variants;
        kotlin.Unit unit = ts3.a;
        SuspendFunction1 onAction = this.onClick;
        // EMPTY is the value rememberedValue gives for a slot with nothing stored. Each remembered
        // object below is built when its slot is empty or when its inputs changed.
        Object keyEventHandler = EmptyHolder.EMPTY;
        List users = this.items;
        int changedBit = 4;
        Object extraValue = this.extra;
        Object contextValue = this.context;
        switch (variant) {
            case 0: {
                wr1 itemScope = (wr1) receiver;
                int index = ((Number) indexArg).intValue();
                DialogScope composer = (DialogScope) composerArg;
                int flags = ((Number) changed).intValue();
                ContentResolver resolver = (ContentResolver) contextValue;
                // Change bits: when the caller left the receiver pair (mask 6) at 0, 4 is set if
                // the receiver changed and 2 if not. The index pair (mask 48) gets 32 or 16 the
                // same way.
                int scopeBits = flags & 6;
                if (scopeBits == 0) {
                    flags |= !composer.changed(itemScope) ? 2 : changedBit;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // The second argument is false only when bits 2, 16 and 128 are all set and bit 0
                // is clear. For example, flags 18 gives 18 & 147 = 18, not 146, so it is true.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // index must lie within items, or get throws.
                    Uri uri = (Uri) users.get(index);
                    composer.startReplaceGroup(1132973946);
                    // The loader lambda is rebuilt only when the resolver or uri instance changes.
                    // Otherwise the remembered one is reused, so the effect object built from it
                    // is reused too.
                    boolean loaderChanged = composer.changedInstance(resolver) | composer.changedInstance(uri);
                    Object loaderValue = composer.rememberedValue();
                    if (loaderChanged || loaderValue == keyEventHandler) {
                        loaderValue = (cb1) (scope, c) -> new SalomActions().loadUri((androidx.compose.runtime.ProduceStateScope) scope, resolver, uri, (kotlin.coroutines.Continuation) c);
                        composer.updateRememberedValue(loaderValue);
                    }
                    final cb1 decodeUri = (cb1) loaderValue;
                    // The bitmap state has no keys: it is created once for this slot, starts at
                    // null and is not reset when the uri changes.
                    Object stateValue = composer.rememberedValue();
                    if (stateValue == keyEventHandler) {
                        stateValue = StateFactory.create(null);
                        composer.updateRememberedValue(stateValue);
                    }
                    final Callback2 imageState = (Callback2) stateValue;
                    boolean decoderChanged = composer.changedInstance(decodeUri);
                    Object effectValue = composer.rememberedValue();
                    if (decoderChanged || effectValue == keyEventHandler) {
                        effectValue = new StateLoadEffect(decodeUri, imageState, null, 1);
                        composer.updateRememberedValue(effectValue);
                    }
                    // uri is passed as the key together with the remembered effect.
                    CallEndReporter.launchEffect(composer, (cb1) effectValue, uri);
                    // The tile modifier clips to RoundedShape(8.0f, 0) and then applies the
                    // Palette surface color with RECTANGLE.
                    ModifierChain composed = androidx.compose.foundation.a.b(LayoutHelper.clip(androidx.compose.foundation.layout.a.e(EmptyModifier.INSTANCE, 1.0f), new RoundedShape(8.0f, 0)), ((Palette) extraValue).surface, ComposableLambdas.RECTANGLE);
                    RoleValue semantics = new RoleValue(0);
                    // The click object binds onAction to this uri and is rebuilt when either
                    // changes, so a reused slot does not fire with a previous item's uri.
                    boolean changedAction = composer.changed(onAction) | composer.changedInstance(uri);
                    Object clickValue = composer.rememberedValue();
                    if (changedAction || clickValue == keyEventHandler) {
                        clickValue = new BoundCallback(0, onAction, uri);
                        composer.updateRememberedValue(clickValue);
                    }
                    ModifierChain callActions = androidx.compose.foundation.a.f(composed, false, "Прикрепить фото", semantics, (CallActions) clickValue, 9);
                    BoxPolicy modifier = new BoxPolicy(new BiasAlignment2D(0.0f, 0.0f), false);
                    // The 64-bit compound key hash is folded to an int with Long.hashCode before
                    // it is stored on the node.
                    int foregroundSource = Long.hashCode(composer.compoundKeyHash);
                    LocalMap nodeType = composer.currentCompositionLocalMap();
                    ModifierChain effect = ModifierMaterializer.materialize(composer, callActions);
                    UiNode.Companion.getClass();
                    NodeConstructor observer = NodeUpdates.constructor;
                    // Node emission runs in a fixed order: startNode, then createNode when
                    // inserting or useNode when reusing, then the setters for measure policy,
                    // locals, key hash and modifier. The key hash is written only on insert or
                    // when the remembered value differs.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(observer);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeUpdates.setMeasurePolicy, modifier);
                    NodeSetter reason = NodeUpdates.setLocals;
                    Updater.set(composer, reason, nodeType);
                    NodeSetter tag = NodeUpdates.setKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), foregroundSource)) {
                        Strings.applyKeyHash(foregroundSource, composer, foregroundSource, tag);
                    }
                    NodeSetter node = NodeUpdates.setModifier;
                    Updater.set(composer, node, effect);
                    // shown stays null unless the bitmap was drawn. The two replace groups use
                    // different keys, so switching between no image and image is tracked as a
                    // group change.
                    Bitmap bitmap = (Bitmap) imageState.getValue();
                    if (bitmap == null) {
                        composer.startReplaceGroup(1594443794);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1594443795);
                        ComposableLambdas.image(new BitmapPaint(bitmap), "Недавнее фото", androidx.compose.foundation.layout.d.c, ContentScales.crop, composer, 25008, 232);
                        composer.endGroup(false);
                        shown = unit;
                    }
                    // Placeholder while no preview bitmap has been loaded
                    if (shown == null) {
                        composer.startReplaceGroup(328532852);
                        ComposeHelpers.drawBadge(0, composer, 6);
                    } else {
                        composer.startReplaceGroup(328528140);
                    }
                    // These three endGroup calls close, in order, the placeholder group, the node
                    // opened by startNode and replace group 1132973946. They mirror the starts
                    // above and must keep this order.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ns1 columnScope = (ns1) receiver;
                int index = ((Number) indexArg).intValue();
                DialogScope composer = (DialogScope) composerArg;
                int flags = ((Number) changed).intValue();
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) extraValue;
                ApiClient salomClient = (ApiClient) contextValue;
                int scopeBits = flags & 6;
                if (scopeBits == 0) {
                    flags |= !composer.changed(columnScope) ? 2 : changedBit;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    ChatMessage message = (ChatMessage) users.get(index);
                    composer.startReplaceGroup(-1528317790);
                    String peerId = message.peerId;
                    // The name state is keyed on peerId. A new peer gets a fresh null state, so a
                    // reused slot shows the fallback label instead of the previous peer's name
                    // while loading.
                    boolean peerChanged = composer.changed(peerId);
                    Object nameValue = composer.rememberedValue();
                    if (peerChanged || nameValue == keyEventHandler) {
                        nameValue = StateFactory.create(null);
                        composer.updateRememberedValue(nameValue);
                    }
                    Callback2 peerNameState = (Callback2) nameValue;
                    // The loader is rebuilt when peerId, the state object or the client changes,
                    // and it is launched with peerId as its key.
                    boolean changedState = composer.changed(peerId) | composer.changed(peerNameState) | composer.changedInstance(salomClient);
                    Object loaderValue = composer.rememberedValue();
                    if (changedState || loaderValue == keyEventHandler) {
                        loaderValue = new PeerNameLoader(peerId, salomClient, peerNameState, null);
                        composer.updateRememberedValue(loaderValue);
                    }
                    CallEndReporter.launchEffect(composer, (cb1) loaderValue, peerId);
                    FillElement fillElement = androidx.compose.foundation.layout.d.a;
                    // The row's click object captures peerId, scope, onAction and the client, and
                    // is rebuilt when any of them changes.
                    boolean changedClick = composer.changed(peerId) | composer.changedInstance(coroutineScope) | composer.changedInstance(salomClient) | composer.changed(onAction);
                    Object clickValue = composer.rememberedValue();
                    if (changedClick || clickValue == keyEventHandler) {
                        clickValue = new ClickAction(peerId, coroutineScope, onAction, salomClient);
                        composer.updateRememberedValue(clickValue);
                    }
                    ModifierChain base = androidx.compose.foundation.a.f(fillElement, false, null, null, (CallActions) clickValue, 15);
                    ModifierChain horizontalSpace = androidx.compose.foundation.layout.a.m(base, 14.0f, 10.0f);
                    VerticalBias verticalAlignment = ButtonHost.CENTER_VERTICALLY;
                    // The outer row places its items from the start and centers them vertically.
                    RowPolicy rowMeasurePolicy = new RowPolicy(Arrangements.StartArrangement, verticalAlignment);
                    int verticalGravity = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localRegistries = composer.currentCompositionLocalMap();
                    ModifierChain measurePolicy = ModifierMaterializer.materialize(composer, horizontalSpace);
                    UiNode.Companion.getClass();
                    NodeConstructor horizontal = NodeUpdates.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(horizontal);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter reason = NodeUpdates.setMeasurePolicy;
                    Updater.set(composer, reason, rowMeasurePolicy);
                    NodeSetter tag = NodeUpdates.setLocals;
                    Updater.set(composer, tag, localRegistries);
                    NodeSetter state = NodeUpdates.setKeyHash;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), verticalGravity)) {
                        Strings.applyKeyHash(verticalGravity, composer, verticalGravity, state);
                    }
                    NodeSetter interactionsFlow = NodeUpdates.setModifier;
                    Updater.set(composer, interactionsFlow, measurePolicy);
                    // The column holding the name and text takes weight 1 with fill, so it uses
                    // the row width left beside the time text. It is emitted with the same
                    // constructor and setters as the row.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    ColumnPolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.TopArrangement, ButtonHost.START, composer, 0);
                    int weight = Long.hashCode(composer.compoundKeyHash);
                    LocalMap registry = composer.currentCompositionLocalMap();
                    ModifierChain columnModifier = ModifierMaterializer.materialize(composer, layoutWeightElement);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(horizontal);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, reason, columnMeasurePolicy);
                    Updater.set(composer, tag, registry);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), weight)) {
                        Strings.applyKeyHash(weight, composer, weight, state);
                    }
                    Updater.set(composer, interactionsFlow, columnModifier);
                    String peerName = (String) peerNameState.getValue();
                    // The fixed fallback label is shown until the loader writes a name, or if it
                    // writes null.
                    if (peerName == null) {
                        peerName = "Собеседник";
                    }
                    TextViews.text(peerName, null, 0L, TextUnits.sp(14), null, TextStyles.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                    String text = message.text;
                    long textSize = TextUnits.sp(13);
                    LocalKey connectionStateFlow = Theme.LOCAL_COLORS;
                    TextViews.text(text, null, ((ButtonState) composer.consume(connectionStateFlow)).mutedColor, textSize, null, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241642);
                    // This endGroup closes the column, so the time text that follows sits in the
                    // row beside it. The next one closes the row, and the divider is emitted after
                    // the row, still inside the replace group.
                    composer.endGroup(true);
                    String time = message.time;
                    long timeSize = TextUnits.sp(11);
                    TextViews.text(time, null, ((ButtonState) composer.consume(connectionStateFlow)).mutedColor, timeSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endGroup(true);
                    // The divider uses the outline color at half alpha.
                    Dispatcher.divider(null, 0.0f, ButtonStyle.withAlpha(0.5f, ((Palette) composer.consume(connectionStateFlow)).outline), composer, 0, 3);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ns1 itemScope = (ns1) receiver;
                int index = ((Number) indexArg).intValue();
                DialogScope composer = (DialogScope) composerArg;
                int flags = ((Number) changed).intValue();
                CallActions callActions = (CallActions) extraValue;
                ApiClient salomClient = (ApiClient) contextValue;
                // The change bits are folded the same way as in the other branches, with 4 and 2
                // written inline.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    UserAccount userAccount = (UserAccount) users.get(index);
                    composer.startReplaceGroup(366509282);
                    String username = userAccount.name;
                    String subtitle = userAccount.username;
                    // When xd3.I returns false for the username, the subtitle is the username
                    // prefixed with "@", so "user1" becomes "@user1". Otherwise the fixed label is
                    // used.
                    if (!xd3.I(subtitle)) {
                        subtitle = "@" + subtitle;
                    } else {
                        subtitle = "Мой профиль";
                    }
                    // The click object is rebuilt when the account, client, callActions or
                    // onAction changes.
                    boolean changedClick = composer.changedInstance(userAccount) | composer.changedInstance(salomClient) | composer.changed(callActions) | composer.changed(onAction);
                    Object clickValue = composer.rememberedValue();
                    if (changedClick || clickValue == keyEventHandler) {
                        clickValue = new ClickAction(userAccount, salomClient, callActions, onAction, 4);
                        composer.updateRememberedValue(clickValue);
                    }
                    ja3.a(username, subtitle, (CallActions) clickValue, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
