/*
 * Composable body, run with a column scope, that draws a media picker card as one column with
 * three parts. A header row shows a title and a filled button wired to onPhoto. Below it, the
 * items list decides the middle part: a non-empty list becomes a lazy grid whose content is a
 * remembered BlockCall over items, resolver, colors and onPick, and an empty list shows a rounded
 * surface holding EmptyGalleryContent. A divider then separates a bottom row of four equally
 * weighted tiles, each pairing a fixed label with one of onPhoto, onVideo, onFile and onGeo. Every
 * opened node and group is closed in reverse order.
 */
package unnamed;

import android.content.ContentResolver;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

public final class MediaPickerScreen implements SuspendFunction3 {
    public final LiveFlag items;
    public final ContentResolver resolver;
    public final Palette colors;
    public final Function onPick;
    public final UiCallback onPhoto;
    public final boolean showHeader;
    public final UiCallback onVideoTab;
    public final UiCallback onVideo;
    public final UiCallback onFile;
    public final UiCallback onGeo;

    public MediaPickerScreen(LiveFlag items, ContentResolver resolver, Palette colors, Function onPick, UiCallback onPhoto, boolean showHeader, UiCallback onVideoTab, UiCallback onVideo, UiCallback onFile, UiCallback onGeo) {
        this.items = items;
        this.resolver = resolver;
        this.colors = colors;
        this.onPick = onPick;
        this.onPhoto = onPhoto;
        this.showHeader = showHeader;
        this.onVideoTab = onVideoTab;
        this.onVideo = onVideo;
        this.onFile = onFile;
        this.onGeo = onGeo;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // The receiver is the column scope, composerObj the composer and changedObj the change
        // mask; each cast throws if the caller passes another type.
        ColumnScopes scope = (ColumnScopes) receiver;
        DialogScope composer = (DialogScope) composerObj;
        int changed = (Integer) changedObj;
        // Fails with NullPointerException when the scope is null; the scope is not otherwise read.
        scope.getClass();
        // The body runs unless the composer may skip. The second argument is false only when bits
        // 0 and 4 of changed are exactly 16. For example, changed 16 gives false, while 17 or 0
        // gives true. When the body is skipped, the else branch jumps to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            FillElement fill = androidx.compose.foundation.layout.d.a;
            ModifierChain padded = androidx.compose.foundation.layout.a.m(fill, 12f, 4f);
            ColumnPolicy measurePolicy = ColumnPolicies.create(Arrangements.TopArrangement, NotificationHelper.TopBias, composer, 0);
            // The key hash, the locals and the materialized modifier are captured before startNode
            // and applied to the column node right after it is created or reused.
            int compositionKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap ctx = composer.currentCompositionLocalMap();
            ModifierChain modifier = ModifierMaterializer.materialize(composer, padded);
            UiNode.Companion.getClass();
            NodeConstructor factory = NodeUpdates.constructor;
            composer.startNode();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeUpdates.setMeasurePolicy;
            Updater.set(composer, setPolicy, measurePolicy);
            NodeSetter setDensity = NodeUpdates.setLocals;
            Updater.set(composer, setDensity, ctx);
            NodeSetter setLayoutDirection = NodeUpdates.setKeyHash;
            // The key hash is written on insert or when the remembered value differs from it, so
            // an unchanged node skips the write.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositionKey)) {
                Strings.applyKeyHash(compositionKey, composer, compositionKey, setLayoutDirection);
            }
            NodeSetter setModifier = NodeUpdates.setModifier;
            Updater.set(composer, setModifier, modifier);
            ModifierChain headerPadding = androidx.compose.foundation.layout.a.p(fill, 4f, 0f, 0f, 0f, 14);
            VerticalAlignment centerHorizontal = NotificationHelper.CenterVerticalBias;
            // The header row uses StartArrangement and CenterVerticalBias for its vertical
            // alignment, and repeats the column's node emission steps.
            RowPolicy rowAlignment = RowPolicies.create(Arrangements.StartArrangement, centerHorizontal, composer, 48);
            int compositionKey2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap ctx2 = composer.currentCompositionLocalMap();
            ModifierChain headerModifier = ModifierMaterializer.materialize(composer, headerPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, rowAlignment);
            Updater.set(composer, setDensity, ctx2);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositionKey2)) {
                Strings.applyKeyHash(compositionKey2, composer, compositionKey2, setLayoutDirection);
            }
            Updater.set(composer, setModifier, headerModifier);
            // The title's LayoutWeightElement of 1 with fill true takes the row's leftover width,
            // which pushes the photo button to the row's end.
            SnackbarHost.text("\u0413\u0430\u043b\u0435\u0440\u0435\u044f", new LayoutWeightElement(1f, true), 0L, TextUnits.sp(18), null, FontWeights.emphasized, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 1597446, 0, 262060);
            ComposableLambda2 content = MediaPickerContents.PHOTO_BUTTON;
            UiCallback onPhotoCallback = this.onPhoto;
            // This is the same callback as the first tile in the bottom row, so both controls
            // trigger onPhoto.
            Buttons.filled(onPhotoCallback, null, false, null, null, null, content, composer, 805306368, 510);
            // Closes the header row node; the outer column stays open.
            composer.endGroup(true);
            LiveFlag itemsFlag = this.items;
            // Items are read once per pass. A non-empty list takes the grid branch and an empty
            // one the surface branch, each inside its own keyed group.
            boolean empty = ((List) itemsFlag.getValue()).isEmpty();
            Palette colors = this.colors;
            if (!empty) {
                composer.startGroup(-1057762325);
                GridSpec listState = new GridSpec();
                ModifierChain listModifier = androidx.compose.foundation.layout.d.g(fill, 0f, 270f, 1);
                SpacingStrategy verticalArrangement = new SpacingStrategy(3f, true, new PaddingStrategy(1));
                SpacingStrategy horizontalArrangement = new SpacingStrategy(3f, true, new PaddingStrategy(1));
                // The grid content lambda is rebuilt only when items, the resolver instance,
                // colors or onPick changed, or when nothing has been remembered yet. The
                // non-short-circuit | makes every changed check run on each pass, so the composer
                // reads its slots in the same order every time.
                boolean changedItems = composer.changed(itemsFlag);
                ContentResolver contentResolver = this.resolver;
                boolean changedResolver = changedItems | composer.changedInstance(contentResolver) | composer.changed(colors);
                Function onPickAction = this.onPick;
                boolean changedAll = changedResolver | composer.changed(onPickAction);
                Object pickerCallback = composer.rememberedValue();
                if (changedAll || pickerCallback == EmptyHolder.EMPTY) {
                    pickerCallback = new BlockCall(itemsFlag, contentResolver, colors, onPickAction, 1);
                    composer.updateRememberedValue(pickerCallback);
                }
                // Both arrangements space cells by 3, and the grid's content function is the
                // remembered BlockCall.
                CommonUtils.lazyGrid(listState, listModifier, null, null, horizontalArrangement, verticalArrangement, null, false, null, (Function) pickerCallback, composer, 1769520, 924);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1056497773);
                // The empty-state content receives showHeader and onVideoTab and is colored with
                // colors.surfaceContainerHigh.
                Surfaces.surface(androidx.compose.foundation.layout.a.p(fill, 0f, 0f, 0f, 8f, 7), new RoundedShape(18f, 0), colors.surfaceContainerHigh, 0L,
                        0f, 0f, ComposableLambdas.lambda(123397733, new EmptyGalleryContent(this.showHeader, onVideoTab), composer), composer, 12582918, 120);
                composer.endGroup(false);
            }
            // The divider follows the middle part in both branches.
            Dispatcher.divider(androidx.compose.foundation.layout.a.p(EmptyModifier.INSTANCE, 0f, 9f, 0f, 0f, 13), 0f, 0L, composer, 6, 6);
            ModifierChain bottomPadding = androidx.compose.foundation.layout.a.p(fill, 0f, 5f, 0f, 8f, 5);
            // The bottom row spaces its tiles by 4 and aligns them to the top.
            RowPolicy rowAlignment2 = RowPolicies.create(new SpacingStrategy(4f, true, new PaddingStrategy(1)), NotificationHelper.TopBias, composer, 6);
            int compositionKey3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap ctx3 = composer.currentCompositionLocalMap();
            ModifierChain rowModifier = ModifierMaterializer.materialize(composer, bottomPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, rowAlignment2);
            Updater.set(composer, setDensity, ctx3);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositionKey3)) {
                Strings.applyKeyHash(compositionKey3, composer, compositionKey3, setLayoutDirection);
            }
            Updater.set(composer, setModifier, rowModifier);
            // Keyed group around the tile loop; it is closed by the first of the three endGroup
            // calls after the loop.
            composer.startGroup(1975773472);
            // Tile order is fixed: the first pair carries onPhotoCallback, followed by onVideo,
            // onFile and onGeo, each with its own label string.
            Iterator iterator = Lists.of(new KeyValuePair[]{new KeyValuePair("\u0424\u043e\u0442\u043e", onPhotoCallback),
                    new KeyValuePair("\u0412\u0438\u0434\u0435\u043e", onVideo), new KeyValuePair("\u0424\u0430\u0439\u043b", onFile),
                    new KeyValuePair("\u0413\u0435\u043e\u043f\u043e\u0437\u0438\u0446\u0438\u044f", onGeo)}).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                int nextIndex = index + 1;
                // Index overflow guard. With exactly four entries, index only runs from 0 to 3, so
                // this branch is never reached here.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                KeyValuePair pair = (KeyValuePair) entry;
                String label = (String) pair.first;
                UiCallback callback = (UiCallback) pair.second;
                // The tile modifier starts from LayoutWeightElement(1, true), so all four tiles
                // share the row width equally. It goes through LayoutHelper.clip with a rounded
                // shape of 16, and takes colors.primaryContainer for index 0 or
                // colors.secondaryContainer for later tiles, plus the pair's callback and a
                // RoleValue of 0.
                ModifierChain itemModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(LayoutHelper.clip(androidx.compose.foundation.layout.d.g(new LayoutWeightElement(1f, true),
                        56f, 0f, 2), new RoundedShape(16f, 0)), index == 0 ? colors.primaryContainer : colors.secondaryContainer, ComposableLambdas.RECTANGLE), false, null, new RoleValue(0), callback, 11),
                        0f, 7f, 1);
                HorizontalAlignment alignment = NotificationHelper.CenterHorizontalBias;
                // Each tile is a column centered by CenterHorizontalBias with spacing 3, holding a
                // badge and its label; its node follows the same create-or-reuse steps.
                ColumnPolicy measurePolicy2 = ColumnPolicies.create(new SpacingStrategy(3f, true, new PaddingStrategy(1)), alignment, composer, 54);
                int compositionKey4 = Long.hashCode(composer.compoundKeyHash);
                LocalMap ctx4 = composer.currentCompositionLocalMap();
                ModifierChain wrapped = ModifierMaterializer.materialize(composer, itemModifier);
                UiNode.Companion.getClass();
                NodeConstructor factory2 = NodeUpdates.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, NodeUpdates.setMeasurePolicy, measurePolicy2);
                Updater.set(composer, NodeUpdates.setLocals, ctx4);
                NodeSetter setLayoutDirection2 = NodeUpdates.setKeyHash;
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositionKey4)) {
                    Strings.applyKeyHash(compositionKey4, composer, compositionKey4, setLayoutDirection2);
                }
                Updater.set(composer, NodeUpdates.setModifier, wrapped);
                // drawBadge receives only the tile index, so whatever it draws follows position in
                // the list, not the label or callback.
                ComposeHelpers.drawBadge(index, composer, 0);
                SnackbarHost.text(label, null, 0L, TextUnits.sp(12), null, null, null, 0L, new AlignValue(3), 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        261102);
                // Closes this tile's column node before the next pair.
                composer.endGroup(true);
                index = nextIndex;
            }
            // Closes, in order, the loop group, the bottom row node and the outer column node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipping keeps the previous output, and none of the held callbacks or items are
            // read.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
