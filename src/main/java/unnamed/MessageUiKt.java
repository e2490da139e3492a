/*
 * Renders chat messages with Jetpack Compose. messageBubble lays out one message: text of one to
 * three emoji is drawn large, and anything else goes in a clipped bubble that can hold a reply
 * quote, a location card, an attachment (album grid, video, audio or generic), linkified text, an
 * edited mark, reactions and trailing content. messageTextRow decides whether the time and status
 * fit beside the text or go below it, and deliveryStatus draws that time and status, with
 * sectionHeader and drawBubbleTail supplying the tick marks. attachmentPreview loads one
 * attachment's bitmap, with retry and progress state. Every composable starts a restart group,
 * builds a dirty mask from per-parameter change checks, skips when nothing changed, and registers
 * a block that calls it again. Remembered values are matched by call order, so the sequence of
 * rememberedValue and updateRememberedValue calls in each branch must stay the same between
 * compositions.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.GroupingKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Stateless holder of the message composables and of the URL pattern that linkifyText uses.
 */
public abstract class MessageUiKt {
    public static final Regex URL_PATTERN = new Regex("(?i)\\b(?:https?://|www\\.)[^\\s<>\"]+");

    /**
     * Shows, inside a box that fills its parent, the attachment's bitmap once loaded, a retry text
     * button after a failed load, or a progress indicator while loading. changedFlags packs three
     * bits per parameter: attachment in bits 1-3, mediaManager in 4-6 and color in 7-9. Value 4 in
     * a field means changed and 2 means unchanged, and bit 0 forces the body to run.
     */
    public static final void attachmentPreview(Attachment attachment, ChatMediaManager mediaManager, long color,
            DialogScope composer, int changedFlags) {
        // Must pair with endRestartGroup at the end of the method on both the execute path and the
        // skip path.
        composer.startRestartGroup(21037792);
        int dirty;
        // A zero field means the caller did not know whether attachment changed, so it is compared
        // here. Bit 8 set asks for an instance comparison instead of changed().
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(attachment) : composer.changedInstance(attachment))
                    ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Same scheme for mediaManager: bit 0x40 selects the instance comparison, and the result
        // is 32 (changed) or 16 (unchanged).
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(mediaManager)
                    : composer.changedInstance(mediaManager)) ? 32 : 16;
        }
        // Color is compared as a raw long: 256 if it changed, 128 if not.
        int dirty2 = (changedFlags & 0x180) == 0 ? dirty | (composer.changedLong(color) ? 256 : 128) : dirty;
        // When every field reads unchanged the masked value is 2|16|128 = 146, so the second
        // argument is false and the body may be skipped unless bit 0 forces a run.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            // The three states below are each reset whenever attachment.id changes, so a new
            // attachment starts with retry count 0, not failed, and progress 0. They are read in
            // this fixed order on every composition.
            String id = attachment.id;
            boolean idChanged = composer.changed(id);
            Object retrySlot = composer.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (idChanged || retrySlot == empty) {
                // Retry counter. It is one of the keys of the bitmap producer below, so changing
                // it restarts the load.
                retrySlot = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(retrySlot);
            }
            MutableStateValue retryCount = (MutableStateValue) retrySlot;
            boolean idChanged2 = composer.changed(id);
            Object failedSlot = composer.rememberedValue();
            if (idChanged2 || failedSlot == empty) {
                // Set by the load task on failure. The UI reads it to choose between the retry
                // button and the progress indicator.
                failedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(failedSlot);
            }
            MutableStateValue failed = (MutableStateValue) failedSlot;
            boolean idChanged3 = composer.changed(id);
            Object progressSlot = composer.rememberedValue();
            if (idChanged3 || progressSlot == empty) {
                // Fraction shown by the progress indicator while no bitmap is present.
                progressSlot = StateFactory.mutableStateOf(0.0F);
                composer.updateRememberedValue(progressSlot);
            }
            MutableStateValue progress = (MutableStateValue) progressSlot;
            String key = attachment.id;
            Integer retryKey = (Integer) retryCount.getValue();
            // The loader is rebuilt when either state object is new, or when mediaManager or
            // attachment changed. A field value of 32 (or 4 for attachment) means the caller
            // already reported a change; otherwise an instance comparison is made when the
            // instance bit is set.
            boolean loaderChanged = composer.changed(failed) | composer.changed(progress)
                    | ((dirty2 & 0x70) == 32 || (dirty2 & 0x40) != 0 && composer.changedInstance(mediaManager))
                    | ((dirty2 & 0xe) == 4 || (dirty2 & 8) != 0 && composer.changedInstance(attachment));
            Object loaderSlot = composer.rememberedValue();
            MutableStateValue progressRef;
            Object loader;
            // Reuses the remembered loader. progressRef still needs to point at the current
            // progress state for the indicator branch.
            if (!loaderChanged && loaderSlot != empty) {
                progressRef = progress;
                loader = loaderSlot;
            } else {
                // The task receives the failed and progress states that the branches below read.
                loader = new AttachmentLoadTask(mediaManager, attachment, failed, progressRef = progress, null, 2);
                composer.updateRememberedValue(loader);
            }
            // Bitmap state, starting at null. The producer is keyed on the attachment id and the
            // retry count, so a change in either restarts the loader.
            MutableStateValue bitmapState = StateFactory.produce(null, key, retryKey, (TwoArgFunction) loader, composer, 6);
            // Fill-max-size modifier. The box and the image both use it, so the preview takes all
            // the space its cell gives it.
            FillElement fill = androidx.compose.foundation.layout.d.c;
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(NotificationHelper.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
            UiNode.Companion.getClass();
            NodeConstructor factory = NodeUpdates.constructor;
            // Node protocol repeated throughout this file: start a node, create it on first
            // insertion or reuse the existing one, then apply measure policy, composition locals,
            // key hash and modifier in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeUpdates.setMeasurePolicy, boxPolicy);
            Updater.set(composer, NodeUpdates.setLocals, locals);
            HashSetter setKeyHash = NodeUpdates.setKeyHash;
            // The key hash is written only when inserting or when the stored value differs, which
            // avoids a redundant update on every recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                Strings.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeUpdates.setModifier, materialized);
            // Branch priority: a loaded bitmap wins even if failed was set earlier; the failure
            // view shows only while there is no bitmap; otherwise the progress indicator shows.
            Bitmap value = (Bitmap) bitmapState.getValue();
            if (value != null) {
                composer.startReplaceGroup(1899886999);
                // Draws the bitmap cropped to fill the box, passing the attachment's name along
                // with the painter.
                ComposableLambdas.image(new BitmapPaint(value), attachment.name, fill, ContentScales.CROP, composer,
                        24960, 232);
                composer.endGroup(false);
            } else if ((Boolean) failed.getValue()) {
                composer.startReplaceGroup(1899892320);
                // The remembered retry action is rebuilt only when the retryCount state object
                // itself changes, not when its value changes.
                boolean retryChanged = composer.changed(retryCount);
                Object retryActionSlot = composer.rememberedValue();
                if (retryChanged || retryActionSlot == empty) {
                    retryActionSlot = new CounterAction(retryCount, 7);
                    composer.updateRememberedValue(retryActionSlot);
                }
                // The button label is drawn in the caller's color inside a remembered lambda.
                Buttons.textButton((CallActions) retryActionSlot, ComposableLambdas.lambda(-795635900, (ThreeArgFunction) (scope, c, f) -> {
                    Texts.text("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c", null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, (DialogScope) c, 0, 0, Menus.TEXT_DEFAULTS & ~4);
                    return null;
                }, composer), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1899895859);
                // Progress indicator with 8 units of padding. dirty2 >> 3 & 0x70 moves color's
                // change bits from field 7-9 to the field the indicator uses for its second
                // parameter.
                ProgressSpinner.progressBar((Float) progressRef.getValue(), color,
                        androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.a, 8.0F),
                        composer, dirty2 >> 3 & 0x70 | 0x180);
                composer.endGroup(false);
            }
            // endGroup(true) closes the box node opened by startNode above.
            composer.endGroup(true);
        } else {
            // Nothing changed and no force bit: the group keeps its previous content.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted. The block calls the method again
        // with the same arguments and changedFlags | 1, so the re-run is forced.
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                attachmentPreview(attachment, mediaManager, color, (DialogScope) c, changedFlags | 1);
                return null;
            };
        }
    }

    /**
     * Draws message text together with its time and status. A single measured line that leaves
     * room for the time goes in a row with it; otherwise a column puts the time under the text,
     * aligned to the end. Change fields: text 1-3, time 4-6, status 7-9, outgoing 10-12, dark
     * 13-15, color 16-18, maxWidth 19-21. Unlike the other composables here, every parameter is
     * compared regardless of changedFlags.
     */
    public static final void messageTextRow(String text, String time, String status, boolean outgoing, boolean dark,
            long color, float maxWidth, DialogScope composer, int changedFlags) {
        composer.startRestartGroup(49637407);
        int dirty = changedFlags | (composer.changed(text) ? 4 : 2) | (composer.changed(time) ? 32 : 16)
                | (composer.changed(status) ? 256 : 128) | (composer.changedBoolean(outgoing) ? 2048 : 1024)
                | (composer.changedBoolean(dark) ? 16384 : 8192) | (composer.changedLong(color) ? 131072 : 65536)
                | (composer.changed(maxWidth) ? 1048576 : 524288);
        textRow: {
            // 0x92493 masks bit 0 and the low two bits of each of the seven fields. 599186 is
            // 0x92492, the pattern where all seven read unchanged.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
                // The font resolver, density and layout direction come from composition locals,
                // and the text measurer is rebuilt when any of them changes.
                FontResolver fontResolver = (FontResolver) composer.consume(CompositionLocals.localFontResolver);
                LocalKey densityKey = CompositionLocals.localDensity;
                Density density = (Density) composer.consume(densityKey);
                LayoutDirection layoutDir = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
                boolean inputsChanged = composer.changed(fontResolver) | composer.changed(density)
                        | composer.changedInt(layoutDir.ordinal());
                boolean measurerChanged = composer.changedInt(8) | inputsChanged;
                Object measurerSlot = composer.rememberedValue();
                EmptyMarker empty = EmptyHolder.EMPTY;
                if (measurerChanged || measurerSlot == empty) {
                    measurerSlot = new TextMeasureCache(fontResolver, density, layoutDir);
                    composer.updateRememberedValue(measurerSlot);
                }
                TextMeasureCache measurer = (TextMeasureCache) measurerSlot;
                Density currentDensity = (Density) composer.consume(densityKey);
                int textDirty = dirty & 0xe;
                // Display text with clickable URL spans. It is cached per text and context inside
                // linkifyText.
                RichText richText = linkifyText(text, composer);
                // 15sp text with a 20sp line height. The same style is used for measuring and for
                // drawing.
                TextStyleSpec style = new TextStyleSpec(TextUnits.sp(15), null, TextUnits.sp(20));
                // Clamped so that a zero or negative width still gives a usable constraint. For
                // example, maxWidth 0 becomes 1 px.
                int maxPx = currentDensity.roundToPx(maxWidth);
                if (maxPx < 1) {
                    maxPx = 1;
                }
                float fontScale = currentDensity.getFontScale();
                // The layout is remeasured when text changed (textDirty == 4), when the pixel
                // width changed, or when the font scale changed. Otherwise the remembered layout
                // is reused.
                boolean layoutChanged = textDirty == 4 | composer.changedInt(maxPx) | composer.changed(fontScale);
                Object layoutSlot = composer.rememberedValue();
                if (layoutChanged || layoutSlot == empty) {
                    layoutSlot = TextMeasureCache.measure(measurer, new RichText(text), style,
                            (long) maxPx, 1964);
                    composer.updateRememberedValue(layoutSlot);
                }
                TextLayoutInfo layout = (TextLayoutInfo) layoutSlot;
                // Width of the time label at 9sp. The packed size keeps the width in its upper 32
                // bits, hence the shift by 32.
                int timeWidth = (int) (TextMeasureCache.measure(measurer, new RichText(time),
                        new TextStyleSpec(TextUnits.sp(9), null, 0L), 0L, 2044).size >> 32);
                // An explicit newline forces the column layout even if the measurement reports a
                // single line.
                boolean multiline = StringsKt.contains(text, '\n', false);
                EmptyModifier none = EmptyModifier.INSTANCE;
                // A single line that leaves room for the time is laid out in one row with it
                if (!multiline && layout.paragraphs.lineCount == 1) {
                    // Text width plus time width, both in pixels from the packed sizes.
                    int lineWidth = (int) (layout.size >> 32) + timeWidth;
                    // Outgoing messages reserve 25 units instead of 9, which leaves room for the
                    // status mark that deliveryStatus adds after the time. Example at density 2:
                    // text 180 px + time 40 px = 220, plus 50 gives 270. That is at most a maxPx
                    // of 300, so the row layout is used.
                    if (currentDensity.roundToPx(outgoing ? 25.0F : 9.0F) + lineWidth <= maxPx) {
                        composer.startReplaceGroup(456935088);
                        VerticalBias bottom = NotificationHelper.BottomBias;
                        // Children are bottom-aligned, so the time sits on the text's baseline
                        // row.
                        RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, bottom, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionRef locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, none);
                        UiNode.Companion.getClass();
                        NodeConstructor factory = NodeUpdates.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, NodeUpdates.setMeasurePolicy, rowPolicy);
                        Updater.set(composer, NodeUpdates.setLocals, locals);
                        HashSetter setKeyHash = NodeUpdates.setKeyHash;
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            Strings.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updater.set(composer, NodeUpdates.setModifier, materialized);
                        // dirty >> 9 & 0x380 moves color's change bits from field 16-18 to field
                        // 7-9, where richText takes its color.
                        Texts.richText(richText, null, color, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer,
                                dirty >> 9 & 0x380, 100663296, 262138);
                        // An empty time omits the status entirely. An empty replace group is still
                        // opened so that the group structure stays balanced.
                        if (time.length() > 0) {
                            composer.startReplaceGroup(-565554443);
                            UiModifier timeModifier = androidx.compose.foundation.layout.a.p(none, 7.0F, 0.0F, 0.0F,
                                    1.0F, 6);
                            int shifted = dirty >> 3;
                            // Remaps fields for deliveryStatus: time, status, outgoing and dark
                            // shift down by three bits to fields 1-12. 0x6000 marks the modifier
                            // field as static, and color's field 16-18 stays in place.
                            deliveryStatus(time, status, outgoing, dark, timeModifier, color, composer,
                                    shifted & 0x1c00 | (shifted & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380)
                                            | dirty & 0x70000, 0);
                        } else {
                            composer.startReplaceGroup(-352234940);
                        }
                        // Closes, in order: the time group, the row node, and the single-line
                        // replace group.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                        // Skips the column layout below, because the row has already been emitted.
                        break textRow;
                    }
                }
                // Column fallback, used for multi-line text or when the time does not fit beside
                // the line.
                composer.startReplaceGroup(456941942);
                ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TopArrangement, NotificationHelper.StartBias, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef locals = composer.currentCompositionLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, none);
                UiNode.Companion.getClass();
                NodeConstructor factory = NodeUpdates.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, NodeUpdates.setMeasurePolicy, columnPolicy);
                Updater.set(composer, NodeUpdates.setLocals, locals);
                HashSetter setKeyHash = NodeUpdates.setKeyHash;
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                    Strings.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Updater.set(composer, NodeUpdates.setModifier, materialized);
                Texts.richText(richText, null, color, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer,
                        dirty >> 9 & 0x380, 100663296, 262138);
                // Same empty-time rule as in the row branch.
                if (time.length() > 0) {
                    composer.startReplaceGroup(614603607);
                    HorizontalBias end = NotificationHelper.EndBias;
                    // The time is aligned to the end with 1 unit of top padding. The modifier is
                    // built fresh here, so its field bits are not passed (0x1ffe keeps only fields
                    // 1-12).
                    deliveryStatus(time, status, outgoing, dark,
                            androidx.compose.foundation.layout.a.p(new HorizontalAlignElement(end), 0.0F, 1.0F, 0.0F,
                                    0.0F, 13), color, composer, dirty >> 3 & 0x1ffe | dirty & 0x70000, 0);
                } else {
                    composer.startReplaceGroup(1872932969);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.skipToGroupEnd();
            }
        }
        // The restart block replays every argument and forces execution with bit 0.
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                messageTextRow(text, time, status, outgoing, dark, color, maxWidth, (DialogScope) c, changedFlags | 1);
                return null;
            };
        }
    }

    /**
     * Lays out one chat message inside a full-width row aligned to the end for own messages.
     * changedFlags holds fields for message, maxWidth, mediaManager, playback, grouped,
     * onLongClick, onOpenLocation, peerName, onReplyClick and onReactionClick, in that order.
     * changedFlags1 holds onAttachmentClick and content. Bits 0x20, 0x40, 0x100, 0x200 and 0x800
     * of defaultFlags mark onLongClick, onOpenLocation, onReplyClick, onReactionClick and content
     * as defaulted: each becomes null, or an empty lambda for content.
     */
    public static final void messageBubble(ChatMessage message, float maxWidth, ChatMediaManager mediaManager,
            AudioPlayerController playback, boolean grouped, CallActions onLongClick, Function1 onOpenLocation,
            String peerName, Function1 onReplyClick, CallActions onReactionClick, Function1 onAttachmentClick,
            TwoArgFunction content, DialogScope composer, int changedFlags, int changedFlags1, int defaultFlags) {
        VerticalBias centerVertically = NotificationHelper.CenterVerticalBias;
        HorizontalBias start = NotificationHelper.StartBias;
        VerticalBias top = NotificationHelper.TopBias;
        HorizontalBias end = NotificationHelper.EndBias;
        // getClass() on a null reference throws NullPointerException, so message, mediaManager and
        // playback must be non-null.
        message.getClass();
        boolean edited = message.edited;
        String replyText = message.replyText;
        mediaManager.getClass();
        playback.getClass();
        composer.startRestartGroup(-440156829);
        // Fields are filled in parameter order, three bits each. For example, grouped occupies
        // bits 13-15 (16384 changed, 8192 unchanged).
        int dirty = (composer.changed(message) ? 4 : 2) | changedFlags;
        boolean widthChanged = composer.changed(maxWidth);
        int unchangedBit = 16;
        int dirty2 = dirty | (widthChanged ? 32 : 16) | (composer.changedInstance(mediaManager) ? 256 : 128)
                | (composer.changedInstance(playback) ? 2048 : 1024);
        // The caller may already have filled grouped's field, in which case it is not compared
        // again.
        if ((changedFlags & 0x6000) == 0) {
            dirty2 |= composer.changedBoolean(grouped) ? 16384 : 8192;
        }
        // A defaulted parameter gets field value 6 (here 0x30000), marking it static so it is
        // never treated as changed.
        int longClickDefault = defaultFlags & 0x20;
        CallActions longClick;
        if (longClickDefault != 0) {
            dirty2 |= 0x30000;
            longClick = onLongClick;
        } else {
            longClick = onLongClick;
            if ((changedFlags & 0x30000) == 0) {
                dirty2 |= composer.changedInstance(onLongClick) ? 131072 : 65536;
            }
        }
        int locationDefault = defaultFlags & 0x40;
        // The onOpenLocation field is 19-21 and peerName is 22-24. peerName is always compared.
        int dirty3 = (locationDefault != 0 ? dirty2 | 0x180000
                : dirty2 | (composer.changedInstance(onOpenLocation) ? 1048576 : 524288))
                | (composer.changed(peerName) ? 8388608 : 4194304);
        int replyDefault = defaultFlags & 0x100;
        int dirty4;
        if (replyDefault != 0) {
            dirty4 = dirty3 | 0x6000000;
        } else {
            dirty4 = dirty3 | (composer.changedInstance(onReplyClick) ? 67108864 : 33554432);
        }
        int reactionDefault = defaultFlags & 0x200;
        int dirty5;
        if (reactionDefault != 0) {
            dirty5 = dirty4 | 0x30000000;
        } else {
            dirty5 = dirty4 | (composer.changedInstance(onReactionClick) ? 536870912 : 268435456);
        }
        // Second flag word: onAttachmentClick in bits 1-3 and content in bits 4-6.
        int dirtyB = changedFlags1 | (composer.changedInstance(onAttachmentClick) ? 4 : 2);
        int contentDefault = defaultFlags & 0x800;
        if (contentDefault != 0) {
            dirtyB |= 0x30;
        } else if ((changedFlags1 & 0x30) == 0) {
            dirtyB |= composer.changedInstance(content) ? 32 : unchangedBit;
        }
        TwoArgFunction contentLambda;
        Function1 locationClick;
        CallActions reactionClick;
        Function1 replyClick;
        // 306783378 is 0x12492492, all ten fields unchanged. The body is skipped only when that
        // holds and dirtyB also reads unchanged for both of its fields (18).
        if (composer.shouldExecute(dirty5 & 1, (dirty5 & 0x12492493) != 306783378 || (dirtyB & 0x13) != 18)) {
            // Defaulted lambdas are resolved here, inside the execute branch, so the skip branch
            // below keeps the caller's values.
            if (longClickDefault != 0) {
                longClick = null;
            }
            locationClick = locationDefault != 0 ? null : onOpenLocation;
            if (replyDefault != 0) {
                replyClick = null;
            } else {
                replyClick = onReplyClick;
            }
            if (reactionDefault != 0) {
                reactionClick = null;
            } else {
                reactionClick = onReactionClick;
            }
            if (contentDefault != 0) {
                contentLambda = (c, f) -> null;
            } else {
                contentLambda = content;
            }
            LocalKey colorsKey = Theme.LOCAL_COLORS;
            // The theme background's luminance decides dark mode: below 0.5 counts as dark. This
            // flag tints the reply, the location card and the time label.
            boolean dark = android.graphics.Color.luminance(ColorValues.toArgb(((Palette) composer.consume(colorsKey)).background)) < 0.5F;
            Palette colors = (Palette) composer.consume(colorsKey);
            long textColor;
            // Own messages use the primary-container palette, drawn at 0.98 alpha; others use
            // surfaceContainerHigh at 0.96. The text color follows the same split.
            if (message.isMine) {
                textColor = colors.onPrimaryContainer;
            } else {
                textColor = colors.onSurface;
            }
            long baseColor;
            float alpha;
            if (message.isMine) {
                baseColor = colors.primaryContainer;
                alpha = 0.98F;
            } else {
                baseColor = colors.surfaceContainerHigh;
                alpha = 0.96F;
            }
            long bubbleColor = ColorUtils.withAlpha(alpha, baseColor);
            // The peer's reaction comes first, then the user's own; null entries are dropped, so
            // the list has zero, one or two items.
            List reactions = ArraysKt.filterNotNull(new String[]{message.peerReaction, message.myReaction});
            ReactionGrouping grouping = new ReactionGrouping();
            grouping.items = reactions;
            // Counts equal reactions. If both sides chose the same string X, there is one entry X
            // → 2; different reactions give two entries of 1.
            Iterable reactionCounts = (Iterable) GroupingKt.eachCount(grouping).entrySet();
            Object formatterSlot = composer.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            // The formatter captures nothing, so it is remembered once without keys. It yields "X
            // 2" for a count above 1 and just "X" otherwise.
            if (formatterSlot == empty) {
                formatterSlot = (Function1<Map.Entry, String>) entry -> (Integer) entry.getValue() > 1 ? entry.getKey() + " " + entry.getValue()
                        : (String) entry.getKey();
                composer.updateRememberedValue(formatterSlot);
            }
            // Entries are joined with three spaces. No limit is applied (-1), and an empty list
            // gives an empty string.
            String reactionText = CollectionsKt.joinToString(reactionCounts, "   ", "", "", -1, "...", (Function1) formatterSlot);
            EmptyModifier none = EmptyModifier.INSTANCE;
            UiModifier reactionModifier;
            // The reactions line is clickable only when a reaction callback exists. It carries a
            // fixed accessibility label.
            if (reactionClick != null) {
                reactionModifier = androidx.compose.foundation.a.f(none, false,
                        "\u041f\u043e\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0440\u0435\u0430\u043a\u0446\u0438\u044e",
                        null, reactionClick, 13);
            } else {
                reactionModifier = none;
            }
            // An attachment counts as an album only when its album list is non-empty; in every
            // other case albumItems is an empty list, never null.
            Attachment albumSource = message.attachment;
            Collection albumItems;
            if (albumSource != null) {
                if (albumSource.album.isEmpty()) {
                    albumSource = null;
                }
                if (albumSource != null) {
                    albumItems = albumSource.album;
                } else {
                    albumItems = null;
                }
            } else {
                albumItems = null;
            }
            if (albumItems == null) {
                albumItems = java.util.Collections.emptyList();
            }
            // Photo detection uses the attachment-kind detector. Video detection below uses a
            // case-sensitive "video/" MIME prefix instead.
            Attachment photoCheck = message.attachment;
            int isPhoto;
            if ((photoCheck != null ? AttachmentUtils.detectAttachmentKind(photoCheck) : null) == AttachmentKind.PHOTO) {
                isPhoto = 1;
            } else {
                isPhoto = 0;
            }
            Attachment videoCheck = message.attachment;
            int isVideo = videoCheck != null && StringsKt.startsWith(videoCheck.mimeType, "video/", false) ? 1 : 0;
            // The bubble reacts to taps if either callback is present, and the label is set only
            // when a reaction callback exists.
            boolean clickable = reactionClick != null || longClick != null;
            String clickLabel = reactionClick != null
                    ? "\u041f\u043e\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0440\u0435\u0430\u043a\u0446\u0438\u044e"
                    : null;
            // The click handler is rebuilt when the caller reported onReactionClick (field 28-30,
            // value 4 = 536870912) or onLongClick (field 16-18, value 4 = 131072) as changed.
            int clickChanged = ((dirty5 & 0x70000000) == 536870912 ? 1 : 0) | ((dirty5 & 0x70000) == 131072 ? 1 : 0);
            Object clickSlot = composer.rememberedValue();
            if (clickChanged != 0 || clickSlot == empty) {
                clickSlot = new ClickChoice(reactionClick, longClick, 0);
                composer.updateRememberedValue(clickSlot);
            }
            // Attached to the emoji column or to the bubble, whichever layout is chosen.
            UiModifier bubbleClick = androidx.compose.foundation.a.h(none, clickable, clickLabel, null, longClick,
                    (CallActions) clickSlot, 228);
            // A plain text of one to three emoji is drawn large, without a bubble
            int emojiOnly;
            // Only a message with no attachment, no reply and no edited mark can qualify.
            if (message.attachment == null && replyText == null && !edited) {
                String body = message.text;
                body.getClass();
                // Works on code points of the trimmed text, so characters outside the basic plane
                // count once.
                int[] codePoints = StringsKt.trim((CharSequence) body).toString().codePoints().toArray();
                codePoints.getClass();
                int fewEmoji;
                emojiCheck: {
                    notEmoji: {
                        if (codePoints.length != 0) {
                            int emojiCount = 0;
                            for (int codePoint : codePoints) {
                                // Code points 65039 and 8205, the range 127995-127999, and
                                // whitespace are skipped without counting.
                                if (codePoint != 65039 && codePoint != 8205
                                        && (127995 > codePoint || codePoint >= 128000)
                                        && !Character.isWhitespace(codePoint)) {
                                    // A counted code point must lie in 126976-129791 or in
                                    // 9728-10175. Any other code point, such as a letter, ends the
                                    // scan with a negative result.
                                    if ((126976 > codePoint || codePoint >= 129792)
                                            && (9728 > codePoint || codePoint >= 10176)) {
                                        break notEmoji;
                                    }
                                    emojiCount++;
                                }
                            }
                            // Example: three accepted code points give emojiCount 3, so the
                            // message is emoji-only; four give 4 and it is not. Trimmed empty text
                            // never enters the loop and ends at 0.
                            if (1 <= emojiCount && emojiCount < 4) {
                                fewEmoji = 1;
                                break emojiCheck;
                            }
                        }
                    }
                    fewEmoji = 0;
                }
                if (fewEmoji != 0) {
                    emojiOnly = 1;
                } else {
                    emojiOnly = 0;
                }
            } else {
                emojiOnly = 0;
            }
            // Full-width row. The top gap is 1 unit when grouped is true and 5 otherwise.
            UiModifier rowModifier = androidx.compose.foundation.layout.a.p(
                    androidx.compose.foundation.layout.d.d(none), 0.0F, grouped ? 1.0F : 5.0F, 0.0F, 0.0F, 13);
            boolean outgoing = message.isMine;
            EdgeArrangement startArrangement = Arrangements.START;
            // Own messages are pushed to the end and others to the start; children are
            // top-aligned.
            RowPolicy rowPolicy = RowPolicies.create(outgoing ? Arrangements.EndArrangement : startArrangement, top, composer,
                    0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.Companion.getClass();
            NodeConstructor rowFactory = NodeUpdates.constructor;
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeUpdates.setMeasurePolicy, rowPolicy);
            Updater.set(composer, NodeUpdates.setLocals, rowLocals);
            HashSetter rowSetKeyHash = NodeUpdates.setKeyHash;
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Strings.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            Updater.set(composer, NodeUpdates.setModifier, rowMaterialized);
            VerticalEdgeArrangement topArrangement = Arrangements.TopArrangement;
            // Emoji-only layout: a column without a bubble background that still receives the
            // click modifier. It holds the large text, the time label, the reactions and then the
            // content slot.
            if (emojiOnly != 0) {
                composer.startReplaceGroup(-1356872316);
                // The column's children align to the end for own messages and to the start for
                // others.
                ColumnPolicy emojiPolicy = ColumnPolicies.create(topArrangement,
                        message.isMine ? end : start, composer, 0);
                int emojiKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef emojiLocals = composer.currentCompositionLocalMap();
                UiModifier emojiMaterialized = ModifierMaterializer.materialize(composer, bubbleClick);
                NodeConstructor emojiFactory = NodeUpdates.constructor;
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(emojiFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, NodeUpdates.setMeasurePolicy, emojiPolicy);
                Updater.set(composer, NodeUpdates.setLocals, emojiLocals);
                HashSetter emojiSetKeyHash = NodeUpdates.setKeyHash;
                if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), emojiKeyHash)) {
                    Strings.applyKeyHash(emojiKeyHash, composer, emojiKeyHash, emojiSetKeyHash);
                }
                Updater.set(composer, NodeUpdates.setModifier, emojiMaterialized);
                String emoji = message.text;
                long emojiSize = TextUnits.sp(44);
                long emojiLineHeight = TextUnits.sp(55);
                // 44sp with a 55sp line height and 6 units of horizontal padding.
                Texts.text(emoji, androidx.compose.foundation.layout.a.n(none, 6.0F, 0.0F, 2), 0L, emojiSize, null,
                        null, null, 0L, null, emojiLineHeight, 0, false, 0, 0, null, composer, 24624, 48, 260076);
                // The time sits on a small rounded background whose tint depends on dark mode. The
                // color argument is passed as 0 and the default flag 32 is set, so deliveryStatus
                // computes its own default color.
                if (message.time.length() > 0) {
                    composer.startReplaceGroup(-832448534);
                    deliveryStatus(message.time, message.status, message.isMine, dark,
                            androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.c(
                                    LayoutHelper.clip(none, RoundedShape.withRadius(8.0F)),
                                    ColorValues.fromLong(dark ? 807674916L : 553648127L)), 5.0F, 1.0F),
                            0L, composer, 0, 32);
                } else {
                    composer.startReplaceGroup(-35898966);
                }
                composer.endReplaceGroup();
                // The click modifier applies only when there is reaction text to tap.
                MediaWidgets.reactions(reactionText, textColor, reactionText.length() > 0 ? reactionModifier : none,
                        androidx.compose.foundation.layout.a.m(none, 6.0F, 4.0F), composer, 3072, 0);
                // dirtyB >> 3 & 0xe moves content's field from bits 4-6 to bits 1-3 for the
                // lambda's own flags.
                contentLambda.invoke(composer, dirtyB >> 3 & 0xe);
                // Closes the emoji column. The outer row node is closed after both branches.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1356843731);
                // The bubble's width is limited by maxWidth. The two corner values swap between
                // own messages (5, 17) and others (17, 5), which moves the sharp corner to the
                // sender's side.
                UiModifier bubbleShape = LayoutHelper.clip(androidx.compose.foundation.layout.d.o(none, maxWidth),
                        CornerShapes.bubble(message.isMine ? 5.0F : 17.0F, message.isMine ? 17.0F : 5.0F));
                // Video messages drop the bubble tint computed above.
                if (isVideo != 0) {
                    bubbleColor = ColorValues.fromLong(0L);
                }
                // Text bubbles get 10 horizontal and 5 vertical padding; photo and video bubbles
                // get none, so the media reaches the clipped edges.
                UiModifier bubbleModifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.a.c(bubbleShape, bubbleColor).then(bubbleClick),
                        isPhoto == 0 && isVideo == 0 ? 10.0F : 0.0F, isPhoto == 0 && isVideo == 0 ? 5.0F : 0.0F);
                // Bubble content stacks top to bottom, aligned to the start.
                ColumnPolicy bubblePolicy = ColumnPolicies.create(topArrangement, start, composer, 0);
                int bubbleKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef bubbleLocals = composer.currentCompositionLocalMap();
                UiModifier bubbleMaterialized = ModifierMaterializer.materialize(composer, bubbleModifier);
                NodeConstructor bubbleFactory = NodeUpdates.constructor;
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(bubbleFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, NodeUpdates.setMeasurePolicy, bubblePolicy);
                Updater.set(composer, NodeUpdates.setLocals, bubbleLocals);
                HashSetter bubbleSetKeyHash = NodeUpdates.setKeyHash;
                if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), bubbleKeyHash)) {
                    Strings.applyKeyHash(bubbleKeyHash, composer, bubbleKeyHash, bubbleSetKeyHash);
                }
                Updater.set(composer, NodeUpdates.setModifier, bubbleMaterialized);
                // An empty group is still opened when there is no reply, so later groups keep
                // their positions.
                if (replyText == null) {
                    composer.startReplaceGroup(-2138408832);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2138408831);
                    UiModifier replyShape = LayoutHelper.clip(androidx.compose.foundation.layout.d.d(none),
                            RoundedShape.withRadius(5.0F));
                    long overlay;
                    float overlayAlpha;
                    // The quote background is an overlay whose alpha depends on theme: 0.055 in
                    // dark mode, 0.045 in light.
                    if (dark) {
                        overlay = ColorValues.fromLong(0xffffffffL);
                        overlayAlpha = 0.055F;
                    } else {
                        overlay = ColorValues.fromLong(0xff000000L);
                        overlayAlpha = 0.045F;
                    }
                    UiModifier replyBackground = androidx.compose.foundation.a.c(replyShape,
                            ColorUtils.withAlpha(overlayAlpha, overlay));
                    // Tapping the quote requires both a reply target id and a reply callback.
                    // Otherwise the modifier is attached but disabled.
                    boolean replyClickable = message.replyToId != null && replyClick != null;
                    // The bound action is rebuilt when message changed (field 1-3 equals 4) or
                    // when onReplyClick's field 25-27 reads 4 (67108864).
                    int replyChanged = ((dirty5 & 0xe) != 4 ? 0 : 1) | ((dirty5 & 0xe000000) == 67108864 ? 1 : 0);
                    Object replySlot = composer.rememberedValue();
                    if (replyChanged != 0 || replySlot == empty) {
                        replySlot = new BoundAction(6, message, replyClick);
                        composer.updateRememberedValue(replySlot);
                    }
                    // Clickable with a fixed label, plus 4 units of vertical padding.
                    UiModifier replyModifier = androidx.compose.foundation.layout.a.n(
                            androidx.compose.foundation.a.f(replyBackground, replyClickable,
                                    "\u041f\u0435\u0440\u0435\u0439\u0442\u0438 \u043a \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044e",
                                    null, (CallActions) replySlot, 12), 0.0F, 4.0F, 1);
                    RowPolicy replyRowPolicy = RowPolicies.create(startArrangement, centerVertically, composer, 48);
                    int replyRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef replyRowLocals = composer.currentCompositionLocalMap();
                    UiModifier replyRowMaterialized = ModifierMaterializer.materialize(composer, replyModifier);
                    NodeConstructor replyRowFactory = NodeUpdates.constructor;
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode(replyRowFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeUpdates.setMeasurePolicy, replyRowPolicy);
                    Updater.set(composer, NodeUpdates.setLocals, replyRowLocals);
                    HashSetter replyRowSetKeyHash = NodeUpdates.setKeyHash;
                    if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), replyRowKeyHash)) {
                        Strings.applyKeyHash(replyRowKeyHash, composer, replyRowKeyHash, replyRowSetKeyHash);
                    }
                    Updater.set(composer, NodeUpdates.setModifier, replyRowMaterialized);
                    // Accent box drawn before the quote text. Own messages color it with the theme
                    // primary color, others with a fixed color.
                    BoxLayouts.box(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.d.g(
                            androidx.compose.foundation.layout.d.n(none, 2.0F), 27.0F, 0.0F, 2),
                            message.isMine ? colors.primary : ColorValues.fromLong(4283082213L)), composer, 0);
                    // The quote text takes the remaining width through a weight of 1.
                    UiModifier replyTextModifier = androidx.compose.foundation.layout.a.p(
                            new LayoutWeightElement(1.0F, true), 7.0F, 0.0F, 4.0F, 0.0F, 10);
                    ColumnPolicy replyColumnPolicy = ColumnPolicies.create(topArrangement, start, composer, 0);
                    int replyColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef replyColumnLocals = composer.currentCompositionLocalMap();
                    UiModifier replyColumnMaterialized = ModifierMaterializer.materialize(composer, replyTextModifier);
                    NodeConstructor replyColumnFactory = NodeUpdates.constructor;
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode(replyColumnFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeUpdates.setMeasurePolicy, replyColumnPolicy);
                    Updater.set(composer, NodeUpdates.setLocals, replyColumnLocals);
                    HashSetter replyColumnSetKeyHash = NodeUpdates.setKeyHash;
                    if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), replyColumnKeyHash)) {
                        Strings.applyKeyHash(replyColumnKeyHash, composer, replyColumnKeyHash, replyColumnSetKeyHash);
                    }
                    Updater.set(composer, NodeUpdates.setModifier, replyColumnMaterialized);
                    // The reply author falls back to peerName when it is null or equals one fixed
                    // placeholder string.
                    String author = message.replyAuthor;
                    if (author != null) {
                        if (Equality.areEqual(author, "\u0421\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a")) {
                            author = null;
                        }
                        if (author == null) {
                            author = peerName;
                        }
                    } else {
                        author = peerName;
                    }
                    long authorSize = TextUnits.sp(10);
                    long authorLineHeight = TextUnits.sp(12);
                    FontWeight regular = new FontWeight(400);
                    FontWeight authorWeight = FontWeights.emphasized;
                    long authorColor;
                    if (message.isMine) {
                        composer.startReplaceGroup(-755678736);
                        authorColor = ((Palette) composer.consume(colorsKey)).primary;
                    } else {
                        composer.startReplaceGroup(-755677479);
                        authorColor = ((Palette) composer.consume(colorsKey)).primary;
                    }
                    composer.endReplaceGroup();
                    Texts.text(author, null, authorColor, authorSize, null, authorWeight, null, 0L, null,
                            authorLineHeight, 0, false, 1, 0, null, composer, 1597440, 24624, 243626);
                    long replySize = TextUnits.sp(11);
                    long replyLineHeight = TextUnits.sp(14);
                    // The quoted text is drawn at 88% of the text color at 11sp with a 14sp line
                    // height.
                    Texts.text(replyText, null, ColorUtils.withAlpha(0.88F, textColor), replySize, null, null, null, 0L,
                            null, replyLineHeight, 2, false, 2, 0, null, composer, 24576, 25008, 239594);
                    // Closes the quote column, then the quote row. The spacer adds 4 units before
                    // the next section.
                    composer.endNode();
                    composer.endNode();
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.e(none, 4.0F));
                    composer.endReplaceGroup();
                }
                Attachment mainAttachment = message.attachment;
                String location = message.locationId;
                // A location card is shown only when the message has a location id.
                if (location == null) {
                    composer.startReplaceGroup(-2137074902);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2137074901);
                    UiModifier locationBackground = androidx.compose.foundation.a.c(LayoutHelper.clip(
                            androidx.compose.foundation.layout.d.d(none), RoundedShape.withRadius(12.0F)),
                            ColorValues.fromLong(dark ? 4281418036L : 4293588197L));
                    // The click handler is rebuilt when onOpenLocation's field reads changed
                    // (1048576) or when the location id changed. The handler may hold a null
                    // callback when the default was used.
                    boolean locationChanged = (0x380000 & dirty5) == 1048576 | composer.changed(location);
                    Object locationSlot = composer.rememberedValue();
                    Function1 locationHandler;
                    if (!locationChanged && locationSlot != empty) {
                        locationHandler = locationClick;
                    } else {
                        // locationHandler is assigned in both branches so that locationClick can
                        // be restored at 724 for the restart block.
                        locationSlot = new LocationClick(locationHandler = locationClick, location, 0);
                        composer.updateRememberedValue(locationSlot);
                    }
                    UiModifier locationModifier = androidx.compose.foundation.layout.a.m(
                            androidx.compose.foundation.a.f(locationBackground, false, null, null,
                                    (CallActions) locationSlot, 15), 10.0F, 10.0F);
                    RowPolicy locationRowPolicy = RowPolicies.create(startArrangement, centerVertically, composer,
                            48);
                    int locationRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef locationRowLocals = composer.currentCompositionLocalMap();
                    UiModifier locationRowMaterialized = ModifierMaterializer.materialize(composer, locationModifier);
                    NodeConstructor locationRowFactory = NodeUpdates.constructor;
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode(locationRowFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeUpdates.setMeasurePolicy, locationRowPolicy);
                    Updater.set(composer, NodeUpdates.setLocals, locationRowLocals);
                    HashSetter locationRowSetKeyHash = NodeUpdates.setKeyHash;
                    if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), locationRowKeyHash)) {
                        Strings.applyKeyHash(locationRowKeyHash, composer, locationRowKeyHash, locationRowSetKeyHash);
                    }
                    Updater.set(composer, NodeUpdates.setModifier, locationRowMaterialized);
                    long iconSize = TextUnits.sp(23);
                    long iconColor = ColorValues.fromLong(4280650320L);
                    locationClick = locationHandler;
                    Texts.text("\u2316", null, iconColor, iconSize, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24966, 0, 262122);
                    UiModifier locationTextModifier = androidx.compose.foundation.layout.a.p(none, 8.0F, 0.0F, 0.0F,
                            0.0F, 14);
                    ColumnPolicy locationColumnPolicy = ColumnPolicies.create(topArrangement, start, composer,
                            0);
                    int locationColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef locationColumnLocals = composer.currentCompositionLocalMap();
                    UiModifier locationColumnMaterialized = ModifierMaterializer.materialize(composer, locationTextModifier);
                    NodeConstructor locationColumnFactory = NodeUpdates.constructor;
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode(locationColumnFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeUpdates.setMeasurePolicy, locationColumnPolicy);
                    Updater.set(composer, NodeUpdates.setLocals, locationColumnLocals);
                    HashSetter locationColumnSetKeyHash = NodeUpdates.setKeyHash;
                    if (composer.isInserting()
                            || !Equality.areEqual(composer.rememberedValue(), locationColumnKeyHash)) {
                        Strings.applyKeyHash(locationColumnKeyHash, composer, locationColumnKeyHash,
                                locationColumnSetKeyHash);
                    }
                    Updater.set(composer, NodeUpdates.setModifier, locationColumnMaterialized);
                    long titleSize = TextUnits.sp(13);
                    FontWeight titleRegular = new FontWeight(400);
                    Texts.text("\u041c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435",
                            null, textColor, titleSize, null, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 1597446, 0, 262058);
                    // Own messages and others' messages get different fixed hints under the title,
                    // drawn at 70% alpha.
                    String hint = message.isMine
                            ? "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u0440\u0442\u0443 \u0438\u043b\u0438 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u043f\u0435\u0440\u0435\u0434\u0430\u0447\u0443"
                            : "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0432 Google \u041a\u0430\u0440\u0442\u0430\u0445";
                    long hintSize = TextUnits.sp(10);
                    Texts.text(hint, null, ColorUtils.withAlpha(0.7F, textColor), hintSize, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                    composer.endNode();
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.e(none, 3.0F));
                    composer.endReplaceGroup();
                }
                // Attachment priority: a non-empty album becomes a grid, then a "video/" or
                // "audio/" MIME prefix (case-sensitive) picks a player, and anything else goes to
                // the generic attachment view.
                if (mainAttachment != null) {
                    composer.startReplaceGroup(-2136255044);
                    // The album grid is a column with 3-unit spacing and 3 units of padding,
                    // limited to maxWidth.
                    if (!albumItems.isEmpty()) {
                        composer.startReplaceGroup(-2136240753);
                        UiModifier gridModifier = androidx.compose.foundation.layout.a.l(
                                androidx.compose.foundation.layout.d.n(none, maxWidth), 3.0F);
                        ColumnPolicy gridPolicy = ColumnPolicies.create(
                                new SpacingStrategy(3.0F, true, new PaddingStrategy(1)), start, composer, 6);
                        int gridKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionRef gridLocals = composer.currentCompositionLocalMap();
                        UiModifier gridMaterialized = ModifierMaterializer.materialize(composer, gridModifier);
                        NodeConstructor gridFactory = NodeUpdates.constructor;
                        composer.startNode();
                        if (composer.isInserting()) {
                            composer.createNode(gridFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, NodeUpdates.setMeasurePolicy, gridPolicy);
                        Updater.set(composer, NodeUpdates.setLocals, gridLocals);
                        HashSetter gridSetKeyHash = NodeUpdates.setKeyHash;
                        if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), gridKeyHash)) {
                            Strings.applyKeyHash(gridKeyHash, composer, gridKeyHash, gridSetKeyHash);
                        }
                        Updater.set(composer, NodeUpdates.setModifier, gridMaterialized);
                        composer.startReplaceGroup(1611694741);
                        // Album items are shown two per row
                        List rows = CollectionsKt.windowed(albumItems, 2, 2, true);
                        int rowCount = rows.size();
                        int rowIndex = 0;
                        while (rowIndex < rowCount) {
                            Object rowItem = rows.get(rowIndex);
                            rowIndex++;
                            List row = (List) rowItem;
                            RowPolicy cellRowPolicy = RowPolicies.create(
                                    new SpacingStrategy(3.0F, true, new PaddingStrategy(1)), top, composer, 6);
                            int cellRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionRef cellRowLocals = composer.currentCompositionLocalMap();
                            UiModifier cellRowMaterialized = ModifierMaterializer.materialize(composer, none);
                            UiNode.Companion.getClass();
                            NodeConstructor cellRowFactory = NodeUpdates.constructor;
                            composer.startNode();
                            if (composer.isInserting()) {
                                composer.createNode(cellRowFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, NodeUpdates.setMeasurePolicy, cellRowPolicy);
                            Updater.set(composer, NodeUpdates.setLocals, cellRowLocals);
                            HashSetter cellRowSetKeyHash = NodeUpdates.setKeyHash;
                            if (composer.isInserting()
                                    || !Equality.areEqual(composer.rememberedValue(), cellRowKeyHash)) {
                                Strings.applyKeyHash(cellRowKeyHash, composer, cellRowKeyHash, cellRowSetKeyHash);
                            }
                            Updater.set(composer, NodeUpdates.setModifier, cellRowMaterialized);
                            composer.startReplaceGroup(-773115172);
                            // Each cell has weight 1 and a 1:1 aspect, clipped to rounded corners,
                            // so two cells split the row evenly.
                            for (Attachment item : (List<Attachment>) row) {
                                UiModifier cellShape = LayoutHelper.clip(
                                        androidx.compose.foundation.layout.a.e(new LayoutWeightElement(1.0F, true), 1.0F),
                                        RoundedShape.withRadius(5.0F));
                                // The tap action is rebuilt when onAttachmentClick's field reads
                                // changed (4) or when this item is a different instance.
                                boolean cellChanged = (dirtyB & 0xe) == 4 | composer.changedInstance(item);
                                Object cellSlot = composer.rememberedValue();
                                if (cellChanged || cellSlot == empty) {
                                    cellSlot = new BoundAction(7, onAttachmentClick, item);
                                    composer.updateRememberedValue(cellSlot);
                                }
                                UiModifier cellModifier = androidx.compose.foundation.a.h(cellShape, false, null,
                                        null, longClick, (CallActions) cellSlot, 239);
                                BoxPolicy cellPolicy = BoxLayouts.boxMeasurePolicy(NotificationHelper.Center, false);
                                int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionRef cellLocals = composer.currentCompositionLocalMap();
                                UiModifier cellMaterialized = ModifierMaterializer.materialize(composer, cellModifier);
                                UiNode.Companion.getClass();
                                NodeConstructor cellFactory = NodeUpdates.constructor;
                                composer.startNode();
                                if (composer.isInserting()) {
                                    composer.createNode(cellFactory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, NodeUpdates.setMeasurePolicy, cellPolicy);
                                Updater.set(composer, NodeUpdates.setLocals, cellLocals);
                                HashSetter cellSetKeyHash = NodeUpdates.setKeyHash;
                                if (composer.isInserting()
                                        || !Equality.areEqual(composer.rememberedValue(), cellKeyHash)) {
                                    Strings.applyKeyHash(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                                }
                                Updater.set(composer, NodeUpdates.setModifier, cellMaterialized);
                                // 0x40 asks attachmentPreview to compare mediaManager by instance,
                                // and dirty5 >> 3 & 0x70 moves mediaManager's field from 7-9 to
                                // 4-6. The attachment and color fields are left at 0, so they are
                                // compared inside.
                                attachmentPreview(item, mediaManager, textColor, composer, 0x40 | dirty5 >> 3 & 0x70);
                                composer.endNode();
                            }
                            composer.endReplaceGroup();
                            // A lone last cell is followed by a weighted spacer, so it keeps half
                            // the width instead of stretching.
                            if (row.size() == 1) {
                                composer.startReplaceGroup(-773100895);
                                Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
                            } else {
                                composer.startReplaceGroup(1803701980);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (StringsKt.startsWith(mainAttachment.mimeType, "video/", false)) {
                        composer.startReplaceGroup(-1038713821);
                        int shifted = dirty5 >> 3;
                        MediaWidgets.video(mainAttachment, mediaManager, textColor, playback, longClick, composer,
                                dirty5 & 0x1c00 | (shifted & 0x70 | 0x1040) | shifted & 0xe000);
                        composer.endReplaceGroup();
                    } else if (StringsKt.startsWith(mainAttachment.mimeType, "audio/", false)) {
                        composer.startReplaceGroup(-1038709672);
                        int shifted = dirty5 >> 6;
                        MediaWidgets.audioPlayer(mainAttachment, playback, textColor, longClick, composer,
                                0x40 | shifted & 0x70 | shifted & 0x1c00, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1038706677);
                        ComposableLambda2 caption;
                        // A photo with a time gets a caption lambda that draws the status in white
                        // over the media. The footer at 932 is then skipped for single photos.
                        if (isPhoto != 0 && message.time.length() > 0) {
                            composer.startReplaceGroup(-2134989221);
                            caption = ComposableLambdas.lambda(1736359773, (ThreeArgFunction) (scope, c, f) -> {
                                deliveryStatus(message.time, message.status, message.isMine, dark, EmptyModifier.INSTANCE, ColorUtils.WHITE,
                                        (DialogScope) c, 0, 0);
                                return null;
                            }, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2134577604);
                            composer.endReplaceGroup();
                            caption = null;
                        }
                        int shifted = dirty5 >> 3;
                        // The generic view also receives onAttachmentClick; dirtyB << 15 & 0x70000
                        // moves that callback's field from bits 1-3 to 16-18.
                        MediaWidgets.attachment(mainAttachment, mediaManager, textColor, maxWidth, longClick,
                                onAttachmentClick, caption, composer,
                                dirty5 << 6 & 0x1c00 | (0x40 | shifted & 0x70) | 0xe000 & shifted
                                        | dirtyB << 15 & 0x70000);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2134558879);
                    composer.endReplaceGroup();
                }
                // Text without an attachment uses messageTextRow. Its width is reduced by 20,
                // which matches the 10 units of horizontal bubble padding on each side.
                if (message.text.length() > 0 && mainAttachment == null) {
                    composer.startReplaceGroup(-2134489191);
                    messageTextRow(message.text, message.time, message.status, message.isMine, dark,
                            textColor, maxWidth - 20.0F, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2134337756);
                    // Text next to an attachment becomes a caption. Photos have no bubble padding,
                    // so the caption gets 10/6 padding of its own; other media get only 3 units on
                    // top.
                    if (message.text.length() > 0) {
                        composer.startReplaceGroup(-2134297425);
                        RichText captionText = linkifyText(message.text, composer);
                        long captionSize = TextUnits.sp(15);
                        long captionLineHeight = TextUnits.sp(20);
                        Texts.richText(captionText,
                                isPhoto != 0 ? androidx.compose.foundation.layout.a.m(none, 10.0F, 6.0F)
                                        : androidx.compose.foundation.layout.a.p(none, 0.0F, 3.0F, 0.0F, 0.0F, 13),
                                textColor, captionSize, 0L, captionLineHeight, 0, false, 0, 0, null, null, null,
                                composer, 24576, 48, 522216);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2134095615);
                        composer.endReplaceGroup();
                    }
                    // The end-aligned time footer is omitted for a single photo, which already
                    // shows it as an overlay, and when the time is empty. Albums and other
                    // attachments still get it.
                    if (isPhoto != 0 && albumItems.isEmpty() || message.time.length() <= 0) {
                        composer.startReplaceGroup(-2133893247);
                    } else {
                        composer.startReplaceGroup(-1038670373);
                        deliveryStatus(message.time, message.status, message.isMine, dark,
                                androidx.compose.foundation.layout.a.p(new HorizontalAlignElement(end), 0.0F, 2.0F,
                                        0.0F, 0.0F, 13), textColor, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                // The edited mark is drawn small and italic at 60% alpha, aligned to the end.
                if (edited) {
                    composer.startReplaceGroup(-2133841167);
                    long editedSize = TextUnits.sp(9);
                    long editedColor = ColorUtils.withAlpha(0.6F, textColor);
                    Texts.text("\u0438\u0437\u043c\u0435\u043d\u0435\u043d\u043e",
                            androidx.compose.foundation.layout.a.p(new HorizontalAlignElement(end), 0.0F, 1.0F, 0.0F,
                                    0.0F, 13), editedColor, editedSize, Typeface.ITALIC, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 24582, 0, 262088);
                } else {
                    composer.startReplaceGroup(-2133672031);
                }
                composer.endReplaceGroup();
                int showAddReaction;
                // The add-reaction prompt appears only when a reaction callback exists and the
                // message carries an attachment or a location.
                if (reactionClick != null && (mainAttachment != null || message.locationId != null)) {
                    showAddReaction = 1;
                } else {
                    showAddReaction = 0;
                }
                // Existing reactions win. With none, the fixed prompt shows when allowed, and
                // otherwise an empty string with a non-clickable modifier.
                MediaWidgets.reactions(reactionText.length() == 0 ? showAddReaction != 0 ? "\u263a +" : "" : reactionText,
                        textColor, showAddReaction == 0 && reactionText.length() <= 0 ? none : reactionModifier,
                        androidx.compose.foundation.layout.a.m(none, isPhoto != 0 ? 10.0F : 3.0F, 4.0F), composer, 0,
                        0);
                // The content slot is invoked last inside the bubble, with its changed bits
                // shifted down to bits 1-3.
                contentLambda.invoke(composer, dirtyB >> 3 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the full-width row opened for both layouts.
            composer.endNode();
        } else {
            // On skip, the resolved lambdas keep the caller's values, so the restart block passes
            // them unchanged.
            composer.skipToGroupEnd();
            locationClick = onOpenLocation;
            replyClick = onReplyClick;
            reactionClick = onReactionClick;
            contentLambda = content;
        }
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the lambdas as resolved above, and defaultFlags is passed
            // again so that defaulted parameters resolve the same way on the next run.
            CallActions longClickArg = longClick, reactionClickArg = reactionClick;
            Function1 locationClickArg = locationClick, replyClickArg = replyClick;
            TwoArgFunction contentArg = contentLambda;
            scope.block = (TwoArgFunction) (c, force) -> {
                messageBubble(message, maxWidth, mediaManager, playback, grouped, longClickArg, locationClickArg, peerName, replyClickArg,
                        reactionClickArg, onAttachmentClick, contentArg, (DialogScope) c, changedFlags | 1, changedFlags1, defaultFlags);
                return null;
            };
        }
    }

    /**
     * Draws a 14 by 10 canvas with two tick strokes in the given color. deliveryStatus uses it for
     * the delivered and read statuses. Only color has a change field (bits 1-3).
     */
    public static final void sectionHeader(long color, DialogScope composer, int changedFlags) {
        composer.startRestartGroup(1758589938);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedLong(color) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int notChanged = 0;
        // The mask 3 checks bit 0 and the low bits of the color field; 2 means unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier size = androidx.compose.foundation.layout.d.k(EmptyModifier.INSTANCE, 14.0F, 10.0F);
            int colorChanged = (dirty & 0xe) == 4 ? 1 : notChanged;
            Object drawSlot = composer.rememberedValue();
            // The draw lambda captures color, so it is rebuilt only when color's field reads
            // changed (4).
            if (colorChanged != 0 || drawSlot == EmptyHolder.EMPTY) {
                drawSlot = (Function1) area -> {
                    // Two ticks, the second a little to the end of the first.
                    GraphicsContext2 scope = (GraphicsContext2) area;
                    // Stroke width is 1.5 units converted to pixels, and the second tick is offset
                    // by 5 units.
                    drawBubbleTail(scope, color, scope.toPx(1.5F), 0.0F);
                    drawBubbleTail(scope, color, scope.toPx(1.5F), scope.toPx(5.0F));
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(drawSlot);
            }
            DrawHelpers.canvas(size, (Function1) drawSlot, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block forces a re-run with the same color.
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                sectionHeader(color, (DialogScope) c, changedFlags | 1);
                return null;
            };
        }
    }

    /**
     * Strokes one check-mark polyline in the draw area, shifted right by offsetX. The packed size
     * holds the width's float bits in the upper 32 bits and the height's in the lower 32.
     */
    public static final void drawBubbleTail(GraphicsContext2 area, long color, float strokeWidth, float offsetX) {
        IconPath path = PathFactory.create();
        // Example for a 14 by 10 area with offset 0: the points run from (0, 5.2) to (2.24, 7.8)
        // to (6.02, 2.2), all fractions of width and height.
        path.moveTo(offsetX, Float.intBitsToFloat((int) (area.size() & 0xffffffffL)) * 0.52F);
        path.lineTo(Float.intBitsToFloat((int) (area.size() >> 32)) * 0.16F + offsetX,
                Float.intBitsToFloat((int) (area.size() & 0xffffffffL)) * 0.78F);
        path.lineTo(Float.intBitsToFloat((int) (area.size() >> 32)) * 0.43F + offsetX,
                Float.intBitsToFloat((int) (area.size() & 0xffffffffL)) * 0.22F);
        // The path is drawn as a stroke of strokeWidth in the given color.
        GraphicsContext2.drawPath(area, path, color, new PaintStyle(strokeWidth, 0.0F, 1, 1, 18), 52);
    }

    /**
     * Draws the time label and, when showStatus is true, a status mark chosen by the status
     * string. Change fields: time, status, showStatus, dark, modifier and color in bits 1-18. Bit
     * 0x20 of defaultFlags means color was not supplied and is derived from dark.
     */
    public static final void deliveryStatus(String time, String status, boolean showStatus, boolean dark,
            UiModifier modifier, long color, DialogScope composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-1368044490);
        int dirty;
        // Each field is compared only if the caller left it at 0; callers such as messageTextRow
        // pre-fill some fields.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(time) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(status) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBoolean(showStatus) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(dark) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // A defaulted color is never reported as changed.
        if ((0x30000 & changedFlags) == 0) {
            int colorBits;
            if ((defaultFlags & 0x20) == 0 && composer.changedLong(color)) {
                colorBits = 131072;
            } else {
                colorBits = 65536;
            }
            dirty |= colorBits;
        }
        // 74898 is 0x12492, the value when all six fields read unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Default values are computed between startDefaults and endDefaults, so a restart can
            // skip recomputing them.
            composer.startDefaults();
            // On a forced restart with valid defaults, the previous default computation is skipped
            // and the color captured in the restart block is used.
            if ((changedFlags & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else if ((defaultFlags & 0x20) != 0) {
                color = ColorValues.fromLong(dark ? 4292072403L : 4285626219L);
                dirty &= ~0x70000;
            }
            composer.endDefaults();
            VerticalBias centerVertically = NotificationHelper.CenterVerticalBias;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.Companion.getClass();
            NodeConstructor factory = NodeUpdates.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeUpdates.setMeasurePolicy, rowPolicy);
            Updater.set(composer, NodeUpdates.setLocals, locals);
            HashSetter setKeyHash = NodeUpdates.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                Strings.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeUpdates.setModifier, materialized);
            long timeSize = TextUnits.sp(9);
            long timeLineHeight = TextUnits.sp(11);
            // The time is drawn at 66% alpha, 9sp with an 11sp line height.
            Texts.text(time, null, ColorUtils.withAlpha(0.66F, color), timeSize, null, null, null, 0L, null,
                    timeLineHeight, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 48, 260074);
            // A 3-unit spacer separates the time from the status mark.
            if (showStatus) {
                composer.startReplaceGroup(453624595);
                EmptyModifier none = EmptyModifier.INSTANCE;
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.n(none, 3.0F));
                // A Java switch on a String throws NullPointerException for null, so status must
                // be non-null when showStatus is true.
                switch (status) {
                    // A failed send shows fixed text in the theme's error color.
                    case "failed":
                        {
                            composer.startReplaceGroup(453988101);
                            long statusSize = TextUnits.sp(9);
                            long statusLineHeight = TextUnits.sp(11);
                            Texts.text("\u041d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e", null,
                                    ((Palette) composer.consume(Theme.LOCAL_COLORS)).error, statusSize, null, null,
                                    null, 0L, null, statusLineHeight, 0, false, 0, 0, null, composer, 24582, 48,
                                    260074);
                            composer.endGroup(false);
                            break;
                        }
                    // A queued message shows fixed text at 72% alpha.
                    case "queued":
                        {
                            composer.startReplaceGroup(453864969);
                            long statusSize = TextUnits.sp(9);
                            long statusLineHeight = TextUnits.sp(11);
                            Texts.text("\u0412 \u043e\u0447\u0435\u0440\u0435\u0434\u0438", null,
                                    ColorUtils.withAlpha(0.72F, color), statusSize, null, null, null, 0L, null,
                                    statusLineHeight, 0, false, 0, 0, null, composer, 24582, 48, 260074);
                            composer.endGroup(false);
                            break;
                        }
                    // A pending message shows a 9-unit spinner.
                    case "pending":
                        composer.startReplaceGroup(453730429);
                        ProgressSpinner.spinner(androidx.compose.foundation.layout.d.j(none, 9.0F),
                                ColorUtils.withAlpha(0.72F, color), 1.0F, 0L, 0, 0.0F, composer, 390, 56);
                        composer.endGroup(false);
                        break;
                    // "delivered" draws the double tick at 78% alpha of the caller's color.
                    case "delivered":
                        composer.startReplaceGroup(-400991258);
                        sectionHeader(ColorUtils.withAlpha(0.78F, color), composer, 0);
                        composer.endGroup(false);
                        break;
                    // "read" draws the double tick in a fixed color. Flag 6 marks that constant
                    // color as static.
                    case "read":
                        composer.startReplaceGroup(-400993256);
                        sectionHeader(ColorValues.fromLong(4281911416L), composer, 6);
                        composer.endGroup(false);
                        break;
                    // Any other status, including an empty string, shows a single bold check
                    // glyph.
                    default:
                        {
                            composer.startReplaceGroup(454243696);
                            long checkSize = TextUnits.sp(10);
                            long checkLineHeight = TextUnits.sp(11);
                            FontWeight heavy = TextStyles.BOLD;
                            Texts.text("\u2713", null, ColorUtils.withAlpha(0.72F, color), checkSize, null, heavy, null,
                                    0L, null, checkLineHeight, 0, false, 0, 0, null, composer, 1597446, 48, 260010);
                            composer.endGroup(false);
                            break;
                        }
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(454382824);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The block replays with colorArg, the color resolved above, so a defaulted color is
        // reused rather than recomputed.
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            long colorArg = color;
            scope.block = (TwoArgFunction) (c, force) -> {
                deliveryStatus(time, status, showStatus, dark, modifier, colorArg, (DialogScope) c, changedFlags | 1, defaultFlags);
                return null;
            };
        }
    }

    /**
     * Builds rich text in which every URL match that passes the checks becomes a span that opens
     * the link. The result is cached in the composer and recomputed only when the text or the
     * context changes.
     */
    public static final RichText linkifyText(String text, DialogScope composer) {
        text.getClass();
        // The Android context from the composition locals is captured by each link's click handler
        // to start the view activity.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        boolean changed = composer.changed(text) | composer.changed(context);
        Object cached = composer.rememberedValue();
        if (changed || cached == EmptyHolder.EMPTY) {
            RichTextBuilder builder = new RichTextBuilder();
            Regex pattern = MessageUiKt.URL_PATTERN;
            pattern.getClass();
            if (text.length() < 0) {
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
            }
            // Matches are visited in order from the start of the text; copied marks how much of
            // the source has been written so far.
            java.util.Iterator iterator = pattern.findAll(text, 0).iterator();
            int copied = 0;
            StringBuilder out;
            // out is the builder's text buffer. Source text and links are appended to it in order.
            while (true) {
                boolean hasNext = iterator.hasNext();
                out = builder.text;
                if (!hasNext) {
                    break;
                }
                MatchResult match = (MatchResult) iterator.next();
                String found = match.getValue();
                found.getClass();
                // Trailing punctuation is not part of the link
                char[] trailing = {'.', ',', '!', '?', ';', ':', '\u2026'};
                // Scans back from the last character while it is one of the seven punctuation
                // marks.
                int last = found.length() - 1;
                CharSequence trimmed;
                trim: {
                    if (last >= 0) {
                        while (true) {
                            int before = last - 1;
                            char charAt = found.charAt(last);
                            int index = 0;
                            while (true) {
                                // Linear search in the seven-character table; -1 means the
                                // character is not trailing punctuation.
                                if (index >= 7) {
                                    index = -1;
                                    break;
                                }
                                if (charAt == trailing[index]) {
                                    break;
                                }
                                index++;
                            }
                            // The first non-punctuation character from the end closes the link,
                            // and last+1 becomes its exclusive end.
                            if ((index >= 0 ? 1 : 0) == 0) {
                                last++;
                                trimmed = found.subSequence(0, last);
                                break trim;
                            }
                            // The scan reached index 0 with every character being punctuation, so
                            // the link text becomes empty.
                            if (before < 0) {
                                break;
                            }
                            last = before;
                        }
                    }
                    // An empty candidate later fails the host check, so the match stays plain
                    // text.
                    trimmed = "";
                }
                String url = trimmed.toString();
                int closing = 0;
                // Counts parentheses across the whole candidate, not only at its end.
                for (int pos = 0; pos < url.length(); pos++) {
                    if (url.charAt(pos) == ')') {
                        closing++;
                    }
                }
                int opening = 0;
                for (int pos = 0; pos < url.length(); pos++) {
                    if (url.charAt(pos) == '(') {
                        opening++;
                    }
                }
                // Unbalanced closing parentheses at the end belong to the surrounding text
                int extra = closing - opening;
                // Example: a candidate ending "(q))" has two ')' and one '(', so extra is 1 and
                // one ')' is removed, leaving "(q)". Removal also stops as soon as the candidate
                // no longer ends with ')'.
                while (true) {
                    int remaining = extra - 1;
                    if (extra <= 0 || !StringsKt.endsWith(url, ')', false)) {
                        break;
                    }
                    // Never below zero, even for an empty string.
                    int keep = url.length() - 1;
                    if (keep < 0) {
                        keep = 0;
                    }
                    url = StringsKt.take(url, keep);
                    extra = remaining;
                }
                String href;
                if (StringsKt.startsWith(url, "www.", true)) {
                    href = "https://".concat(url);
                } else {
                    href = url;
                }
                Object parsed;
                // Any parse failure is turned into null, so unparseable matches are left as plain
                // text.
                try {
                    parsed = new URI(href);
                } catch (Throwable e) {
                    parsed = kotlin.ResultKt.createFailure(e);
                }
                if (parsed instanceof kotlin.Result.Failure) {
                    parsed = null;
                }
                URI uri = (URI) parsed;
                // A link is made only if the parsed target has a host and no user-info part. A
                // rejected match does not advance copied, so it is written later as plain text.
                if ((uri != null ? uri.getHost() : null) != null && uri.getRawUserInfo() == null) {
                    // Copies the plain text between the previous link and this match.
                    out.append(text.substring(copied, match.getRange().getFirst()));
                    // On click, the handler starts an ACTION_VIEW intent for href with the
                    // captured context.
                    UrlSpan link = new UrlSpan(href, span -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(href))));
                    // The span starts at the current end of the buffer and is registered both in
                    // the full range list and in the open ranges.
                    RichTextBuilder.Range mark = new RichTextBuilder.Range(link, out.length());
                    ArrayList ranges = builder.ranges;
                    ranges.add(mark);
                    builder.openRanges.add(mark);
                    int markIndex = ranges.size() - 1;
                    // pop in finally closes the span even if appending throws, so the open-range
                    // stack stays balanced.
                    try {
                        out.append(url);
                    } finally {
                        builder.pop(markIndex);
                    }
                    int matchStart = match.getRange().getFirst();
                    // copied jumps to the end of the trimmed link, so the stripped punctuation and
                    // parentheses are copied later as ordinary text.
                    copied = url.length() + matchStart;
                }
            }
            // Appends everything after the last link. With no accepted matches, this is the whole
            // input.
            out.append(text.substring(copied));
            // The built result is stored as the remembered value and returned again on later
            // compositions until the text or context changes.
            cached = builder.build();
            composer.updateRememberedValue(cached);
        }
        return (RichText) cached;
    }
}
