package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MessageUiKt {
    public static final UrlPattern URL_PATTERN = new UrlPattern();

    /**
     * Shows an attachment's bitmap once it has loaded. After a failed load it shows a text button
     * that acts on the retry counter, and while loading it shows a progress ring drawn in color.
     */
    public static final void attachmentPreview(Attachment attachment, ChatMediaManager mediaManager, long color,
            UiComposer composer, int changedFlags) {
        composer.startRestartGroup(21037792);
        int dirty;
        // A field left at 0 by the caller is compared here. Bit 8 selects changedInstance instead
        // of changed for the attachment.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(attachment) : composer.changedInstance(attachment))
                    ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(mediaManager)
                    : composer.changedInstance(mediaManager)) ? 32 : 16;
        }
        int dirty2 = (changedFlags & 0x180) == 0 ? dirty | (composer.changedLong(color) ? 256 : 128) : dirty;
        // The body runs unless bit 0 is clear and all three parameter fields report "unchanged".
        // The value 0x92 (146) is the unchanged value 2 in the fields of attachment, mediaManager
        // and color, at bits 1, 4 and 7. When skipped, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            String id = attachment.id;
            boolean idChanged = composer.changed(id);
            Object retrySlot = composer.rememberedValue();
            SlotMarker empty = Slots.EMPTY;
            // The retry count, failed flag and progress are all keyed on attachment.id. A new id
            // starts again at retry 0, not failed, progress 0.
            if (idChanged || retrySlot == empty) {
                retrySlot = new IntHolder(0);
                composer.updateRememberedValue(retrySlot);
            }
            IntHolder retryCount = (IntHolder) retrySlot;
            // Each changed/rememberedValue call consumes the next slot in order. The three id
            // checks and their slots must stay in this sequence, or remembered values end up read
            // from the wrong slots.
            boolean idChanged2 = composer.changed(id);
            Object failedSlot = composer.rememberedValue();
            if (idChanged2 || failedSlot == empty) {
                failedSlot = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(failedSlot);
            }
            ValueState failed = (MutableValueState) failedSlot;
            boolean idChanged3 = composer.changed(id);
            Object progressSlot = composer.rememberedValue();
            if (idChanged3 || progressSlot == empty) {
                progressSlot = new FloatHolder(0.0F);
                composer.updateRememberedValue(progressSlot);
            }
            FloatHolder progress = (FloatHolder) progressSlot;
            String key = attachment.id;
            Integer retryKey = retryCount.get();
            // The loader is rebuilt when the failed or progress holders change, or when
            // mediaManager or attachment is reported changed. A field value of 32 or 4 means
            // caller-reported changed. The 0x40 and 8 bits mean "compare by instance here".
            boolean loaderChanged = composer.changed(failed) | composer.changed(progress)
                    | ((dirty2 & 0x70) == 32 || (dirty2 & 0x40) != 0 && composer.changedInstance(mediaManager))
                    | ((dirty2 & 0xe) == 4 || (dirty2 & 8) != 0 && composer.changedInstance(attachment));
            Object loaderSlot = composer.rememberedValue();
            FloatHolder progressRef;
            Object loader;
            if (!loaderChanged && loaderSlot != empty) {
                progressRef = progress;
                loader = loaderSlot;
            } else {
                loader = new AttachmentLoadTask(mediaManager, attachment, failed, progressRef = progress, null, 2);
                composer.updateRememberedValue(loader);
            }
            // The producer starts at null and is keyed on the id and the current retry count. A
            // different retry count therefore gives a fresh load, and until the loader sets a
            // bitmap the placeholder branches below are shown.
            ValueState bitmapState = StateFactory.produce(null, key, retryKey, (Lambda2) loader, composer, 6);
            FillElement fill = androidx.compose.foundation.layout.d.c;
            BoxPolicy boxPolicy = Boxes.policy(Alignments.imageBox, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.localMap();
            UiModifier materialized = ModifierOps.materialize(composer, fill);
            NodeHost.DEFAULTS.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the stored value.
            if (composer.inserting || !Equality.same(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The three states are exclusive and checked in this order. A loaded bitmap wins even
            // if the failed flag is set. Failure shows the retry button, and anything else shows
            // the progress ring.
            Bitmap value = (Bitmap) bitmapState.getValue();
            if (value != null) {
                composer.startReplaceGroup(1899886999);
                ComposeUi.image(new BitmapPaint(value), attachment.name, fill, ContentScales.imageScale, composer,
                        24960, 232);
                composer.endGroup(false);
            } else if ((Boolean) failed.getValue()) {
                composer.startReplaceGroup(1899892320);
                boolean retryChanged = composer.changed(retryCount);
                Object retryActionSlot = composer.rememberedValue();
                if (retryChanged || retryActionSlot == empty) {
                    retryActionSlot = new CounterAction(retryCount, 7);
                    composer.updateRememberedValue(retryActionSlot);
                }
                UiDefaults.textButton((Lambda0) retryActionSlot, null, false, null, null, null,
                        ComposeUi.lambda(-795635900, new ColorContent(color, 4), composer), composer, 805306368, 510);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1899895859);
                // The color field at 0x380, shifted right by 3, lands in 0x70, the second
                // argument's slot in progressRing. 0x180 marks the size modifier's field.
                MediaWidgets.progressRing(progressRef.get(), color,
                        androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.a, 8.0F),
                        composer, dirty2 >> 3 & 0x70 | 0x180);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // When state read in this body changes, the scope re-invokes the function with the same
        // arguments and the original changedFlags.
        if (scope != null) {
            scope.block = new PreviewRestart(attachment, mediaManager, color, changedFlags);
        }
    }

    /**
     * Lays out message text with its time and status. Text on a single line that fits with the
     * time and a fixed reserve inside maxWidth goes in one bottom-aligned row. Anything else
     * becomes a column with the time aligned to the end below the text.
     */
    public static final void messageTextRow(String text, String time, String status, boolean outgoing, boolean dark,
            long color, float maxWidth, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(49637407);
        // Every field is computed here regardless of changedFlags, and ORed with it.
        int dirty = changedFlags | (composer.changed(text) ? 4 : 2) | (composer.changed(time) ? 32 : 16)
                | (composer.changed(status) ? 256 : 128) | (composer.changedBoolean(outgoing) ? 2048 : 1024)
                | (composer.changedBoolean(dark) ? 16384 : 8192) | (composer.changedLong(color) ? 131072 : 65536)
                | (composer.changedFloat(maxWidth) ? 1048576 : 524288);
        textRow: {
            // Each of the seven parameters owns a 3-bit field: 4 means changed and 2 means
            // unchanged. The mask 0x92493 takes bit 0 plus the low bit of every field. The body is
            // skipped only when that equals 0x92492 (599186), i.e. all seven fields read 2 and bit
            // 0 is clear.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
                FontResolver fontResolver = (FontResolver) composer.consume(UiLocals.FONT_RESOLVER);
                LocalKey densityKey = UiLocals.DENSITY;
                DensityInfo density = (DensityInfo) composer.consume(densityKey);
                LayoutDir layoutDir = (LayoutDir) composer.consume(UiLocals.LAYOUT_DIRECTION);
                boolean inputsChanged = composer.changed(fontResolver) | composer.changed(density)
                        | composer.changedInt(layoutDir.ordinal());
                boolean measurerChanged = composer.changedInt(8) | inputsChanged;
                Object measurerSlot = composer.rememberedValue();
                SlotMarker empty = Slots.EMPTY;
                if (measurerChanged || measurerSlot == empty) {
                    measurerSlot = new TextMeasureCache(fontResolver, density, layoutDir);
                    composer.updateRememberedValue(measurerSlot);
                }
                TextMeasureCache measurer = (TextMeasureCache) measurerSlot;
                DensityInfo currentDensity = (DensityInfo) composer.consume(densityKey);
                int textDirty = dirty & 0xe;
                RichText richText = linkifyText(text, composer);
                TextStyleSpec style = new TextStyleSpec(0L, TextUnits.sp(15), null, 0L, 0, TextUnits.sp(20), 16646141);
                // The width is clamped to at least 1px, so a zero or negative maxWidth still
                // yields a valid constraint.
                int maxPx = currentDensity.roundToPx(maxWidth);
                if (maxPx < 1) {
                    maxPx = 1;
                }
                float fontScale = currentDensity.fontScale();
                // textDirty == 4 means the caller reported the text as changed.
                boolean layoutChanged = textDirty == 4 | composer.changedInt(maxPx) | composer.changedFloat(fontScale);
                Object layoutSlot = composer.rememberedValue();
                if (layoutChanged || layoutSlot == empty) {
                    // The measurement uses the plain text rather than richText. linkifyText copies
                    // every input character unchanged and in order, so line breaking matches.
                    layoutSlot = TextMeasureCache.measure(measurer, new RichText(text), style,
                            ConstraintsUtil.create(maxPx, 0, 13), 1964);
                    composer.updateRememberedValue(layoutSlot);
                }
                TextLayoutInfo layout = (TextLayoutInfo) layoutSlot;
                // The packed size holds the width in its upper 32 bits.
                int timeWidth = (int) (TextMeasureCache.measure(measurer, new RichText(time),
                        new TextStyleSpec(0L, TextUnits.sp(9), null, 0L, 0, 0L, 16777213), 0L, 2044).size >> 32);
                // Text containing a line break always takes the column layout.
                boolean multiline = StringExt.containsChar(text, '\n');
                EmptyModifier none = EmptyModifier.INSTANCE;
                // A single line that leaves room for the time is laid out in one row with it
                if (!multiline && layout.paragraphs.lineCount == 1) {
                    int lineWidth = (int) (layout.size >> 32) + timeWidth;
                    // Outgoing messages reserve 25dp beside the text and incoming ones 9dp. For
                    // example, at density 2 with maxPx 600, a 400px line plus a 60px time plus
                    // 50px of reserve is 510, which fits in one row.
                    if (currentDensity.roundToPx(outgoing ? 25.0F : 9.0F) + lineWidth <= maxPx) {
                        composer.startReplaceGroup(456935088);
                        VerticalAlign bottom = Alignments.bottom;
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, bottom, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.localMap();
                        UiModifier materialized = ModifierOps.materialize(composer, none);
                        NodeHost.DEFAULTS.getClass();
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                        KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !Equality.same(composer.rememberedValue(), keyHash)) {
                            KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        // Shifting right by 9 moves the color field (0x70000) into the third
                        // argument's slot (0x380), which is where richText takes its color.
                        Texts.richText(richText, null, color, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer,
                                dirty >> 9 & 0x380, 100663296, 262138);
                        // An empty time shows no status at all, including any delivery mark.
                        if (time.length() > 0) {
                            composer.startReplaceGroup(-565554443);
                            UiModifier timeModifier = androidx.compose.foundation.layout.a.p(none, 7.0F, 0.0F, 0.0F,
                                    1.0F, 6);
                            int shifted = dirty >> 3;
                            // The flags are remapped to deliveryStatus's parameter order. Shifting
                            // right by 3 moves time, status, outgoing and dark into its first four
                            // fields. 0x6000 fills the modifier field so the modifier is not
                            // compared. Color sits at 0x70000 in both functions, so it stays
                            // unshifted.
                            deliveryStatus(time, status, outgoing, dark, timeModifier, color, composer,
                                    shifted & 0x1c00 | (shifted & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380)
                                            | dirty & 0x70000, 0);
                        } else {
                            composer.startReplaceGroup(-352234940);
                        }
                        // These closes run innermost first: the time group, then the row node,
                        // then the replace group. The break then skips the column layout.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                        break textRow;
                    }
                }
                composer.startReplaceGroup(456941942);
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.start, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.localMap();
                UiModifier materialized = ModifierOps.materialize(composer, none);
                NodeHost.DEFAULTS.getClass();
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                if (composer.inserting || !Equality.same(composer.rememberedValue(), keyHash)) {
                    KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                }
                NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                Texts.richText(richText, null, color, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer,
                        dirty >> 9 & 0x380, 100663296, 262138);
                if (time.length() > 0) {
                    composer.startReplaceGroup(614603607);
                    HorizontalAlign end = Alignments.end;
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
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRowRestart(text, time, status, outgoing, dark, color, maxWidth, changedFlags);
        }
    }

    /**
     * Draws one message. Emoji-only text is drawn large without a bubble. Otherwise the bubble
     * stacks an optional reply quote, an optional location card, the attachment, text or caption
     * with time, an edited mark and the reactions.
     */
    public static final void messageBubble(Message message, float maxWidth, ChatMediaManager mediaManager,
            PlaybackController playback, boolean grouped, Lambda0 onLongClick, Lambda1 onOpenLocation,
            String peerName, Lambda1 onReplyClick, Lambda0 onReactionClick, Lambda1 onAttachmentClick,
            Lambda2 content, UiComposer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        VerticalAlign centerVertically = Alignments.centerVertically;
        HorizontalAlign start = Alignments.start;
        VerticalAlign top = Alignments.top;
        HorizontalAlign end = Alignments.end;
        // getClass() fails with NullPointerException on null, so message, mediaManager and
        // playback must never be null.
        message.getClass();
        boolean edited = message.edited;
        String replyText = message.replyText;
        mediaManager.getClass();
        playback.getClass();
        composer.startRestartGroup(-440156829);
        int dirty = (composer.changed(message) ? 4 : 2) | changedFlags;
        boolean widthChanged = composer.changedFloat(maxWidth);
        int unchangedBit = 16;
        int dirty2 = dirty | (widthChanged ? 32 : 16) | (composer.changedInstance(mediaManager) ? 256 : 128)
                | (composer.changedInstance(playback) ? 2048 : 1024);
        if ((changedFlags & 0x6000) == 0) {
            dirty2 |= composer.changedBoolean(grouped) ? 16384 : 8192;
        }
        // A set default bit means the caller omitted the parameter. Its field is then filled with
        // 0x3 so it is not compared, and the value is replaced by null (or by the empty content
        // for content) once the body runs.
        int longClickDefault = defaultFlags & 0x20;
        Lambda0 longClick;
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
        int dirtyB = changedFlags1 | (composer.changedInstance(onAttachmentClick) ? 4 : 2);
        int contentDefault = defaultFlags & 0x800;
        if (contentDefault != 0) {
            dirtyB |= 0x30;
        } else if ((changedFlags1 & 0x30) == 0) {
            dirtyB |= composer.changedInstance(content) ? 32 : unchangedBit;
        }
        Lambda2 contentLambda;
        Lambda1 locationClick;
        Lambda0 reactionClick;
        Lambda1 replyClick;
        // The skip test spans both flag words. The first word must equal 0x12492492 under its mask
        // (all ten fields unchanged, bit 0 clear). The second word must read 0x12, meaning
        // onAttachmentClick and content are both unchanged.
        if (composer.shouldExecute(dirty5 & 1, (dirty5 & 0x12492493) != 306783378 || (dirtyB & 0x13) != 18)) {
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
                contentLambda = UiDefaults.emptyContent;
            } else {
                contentLambda = content;
            }
            LocalKey colorsKey = ThemeLocals.COLORS;
            // The dark palette is chosen when the theme background's luminance is below 0.5.
            boolean dark = ColorMath.luminance(((ThemeColors) composer.consume(colorsKey)).background) < 0.5F;
            ThemeColors colors = (ThemeColors) composer.consume(colorsKey);
            long textColor;
            if (message.isOutgoing()) {
                textColor = colors.ownText;
            } else {
                textColor = colors.peerText;
            }
            long baseColor;
            float alpha;
            if (message.isOutgoing()) {
                baseColor = colors.ownBubble;
                alpha = 0.98F;
            } else {
                baseColor = colors.peerBubble();
                alpha = 0.96F;
            }
            long bubbleColor = ColorMath.withAlpha(alpha, baseColor);
            // There are at most two reactions, and null ones are dropped. Equal reactions are
            // grouped and counted before being joined with three spaces, so an empty list gives
            // "".
            ArrayList reactions = ListHelpers.listOfNonNull(new String[]{message.peerReaction, message.ownReaction});
            ReactionGrouping grouping = new ReactionGrouping();
            grouping.items = reactions;
            Iterable reactionCounts = (Iterable) Groupings.countEach(grouping).entrySet();
            Object formatterSlot = composer.rememberedValue();
            SlotMarker empty = Slots.EMPTY;
            // The formatter has no keys and is created once per call site.
            if (formatterSlot == empty) {
                formatterSlot = new IndexedFormatter(17);
                composer.updateRememberedValue(formatterSlot);
            }
            String reactionText = CollectionHelpers.join(reactionCounts, "   ", null, null, (Lambda1) formatterSlot, 30);
            EmptyModifier none = EmptyModifier.INSTANCE;
            UiModifier reactionModifier;
            if (reactionClick != null) {
                reactionModifier = androidx.compose.foundation.a.f(none, false,
                        "\u041f\u043e\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0440\u0435\u0430\u043a\u0446\u0438\u044e",
                        null, reactionClick, 13);
            } else {
                reactionModifier = none;
            }
            // Album items exist only when the attachment has a non-empty items list. After this
            // block albumItems is never null, only possibly empty.
            Attachment albumSource = message.attachment();
            Collection albumItems;
            if (albumSource != null) {
                if (albumSource.items.isEmpty()) {
                    albumSource = null;
                }
                if (albumSource != null) {
                    albumItems = albumSource.albumItems();
                } else {
                    albumItems = null;
                }
            } else {
                albumItems = null;
            }
            if (albumItems == null) {
                albumItems = EmptyItems.INSTANCE;
            }
            Attachment photoCheck = message.attachment();
            int isPhoto;
            if ((photoCheck != null ? AttachmentKinds.kindOf(photoCheck) : null) == AttachmentKind.PHOTO) {
                isPhoto = 1;
            } else {
                isPhoto = 0;
            }
            Attachment videoCheck = message.attachment();
            int isVideo = videoCheck != null && videoCheck.isVideo() ? 1 : 0;
            boolean clickable = reactionClick != null || longClick != null;
            String clickLabel = reactionClick != null
                    ? "\u041f\u043e\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0440\u0435\u0430\u043a\u0446\u0438\u044e"
                    : null;
            // The click action is rebuilt only when reactionClick's field reads changed
            // (0x20000000 under 0x70000000) or longClick's does (0x20000 under 0x70000).
            int clickChanged = ((dirty5 & 0x70000000) == 536870912 ? 1 : 0) | ((dirty5 & 0x70000) == 131072 ? 1 : 0);
            Object clickSlot = composer.rememberedValue();
            if (clickChanged != 0 || clickSlot == empty) {
                clickSlot = new ClickChoice(reactionClick, longClick, 0);
                composer.updateRememberedValue(clickSlot);
            }
            // The bubble is clickable when either handler exists. The accessibility label is set
            // only when a reaction handler exists.
            UiModifier bubbleClick = androidx.compose.foundation.a.h(none, clickable, clickLabel, null, longClick,
                    (Lambda0) clickSlot, 228);
            // A plain text of one to three emoji is drawn large, without a bubble
            int emojiOnly;
            // The emoji-only layout is considered only for plain messages with no attachment, no
            // reply and no edit mark.
            if (message.attachment() == null && replyText == null && !edited) {
                String body = message.text();
                body.getClass();
                int[] codePoints = StringExt.trim(body).toString().codePoints().toArray();
                codePoints.getClass();
                int fewEmoji;
                emojiCheck: {
                    notEmoji: {
                        if (codePoints.length != 0) {
                            int emojiCount = 0;
                            for (int codePoint : codePoints) {
                                // The scan skips U+FE0F (65039), U+200D (8205), the skin-tone
                                // modifiers U+1F3FB..U+1F3FF (127995..127999) and whitespace. They
                                // neither count toward the total nor disqualify the text.
                                if (codePoint != 65039 && codePoint != 8205
                                        && (127995 > codePoint || codePoint >= 128000)
                                        && !Character.isWhitespace(codePoint)) {
                                    // Every other code point must lie in U+1F000..U+1FAFF
                                    // (126976..129791) or U+2600..U+27BF (9728..10175). A single
                                    // code point outside both ranges ends the scan, and the
                                    // message is drawn as normal text.
                                    if ((126976 > codePoint || codePoint >= 129792)
                                            && (9728 > codePoint || codePoint >= 10176)) {
                                        break notEmoji;
                                    }
                                    emojiCount++;
                                }
                            }
                            // Counting is per remaining code point, not per visible glyph. Two
                            // thumbs-up count 2 and qualify. A four-person family joined by U+200D
                            // counts 4 and does not, and a flag counts 2. Empty or whitespace-only
                            // text counts 0, so it is never emoji-only.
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
            // Grouped messages get a 1dp top gap instead of 5dp.
            UiModifier rowModifier = androidx.compose.foundation.layout.a.p(
                    androidx.compose.foundation.layout.d.d(none), 0.0F, grouped ? 1.0F : 5.0F, 0.0F, 0.0F, 13);
            boolean outgoing = message.isOutgoing();
            RowArrangement startArrangement = Arrangements.START;
            // Outgoing rows are pushed to the end and incoming rows to the start.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(outgoing ? Arrangements.END : startArrangement, top, composer,
                    0);
            int rowKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierOps.materialize(composer, rowModifier);
            NodeHost.DEFAULTS.getClass();
            NodeFactory rowFactory = NodeSetters.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composer, NodeSetters.setLocals(), rowLocals);
            KeyHashSetter rowSetKeyHash = NodeSetters.setKeyHash();
            if (composer.isInserting() || !Equality.same(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.apply(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier(), rowMaterialized);
            ColumnArrangement topArrangement = Arrangements.TOP;
            if (emojiOnly != 0) {
                composer.startReplaceGroup(-1356872316);
                ColumnPolicy emojiPolicy = ColumnPolicies.columnPolicy(topArrangement,
                        message.isOutgoing() ? end : start, composer, 0);
                int emojiKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                LocalMap emojiLocals = composer.currentLocalMap();
                UiModifier emojiMaterialized = ModifierOps.materialize(composer, bubbleClick);
                NodeFactory emojiFactory = NodeSetters.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(emojiFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy(), emojiPolicy);
                NodeUpdater.set(composer, NodeSetters.setLocals(), emojiLocals);
                KeyHashSetter emojiSetKeyHash = NodeSetters.setKeyHash();
                if (composer.isInserting() || !Equality.same(composer.rememberedValue(), emojiKeyHash)) {
                    KeyHashes.apply(emojiKeyHash, composer, emojiKeyHash, emojiSetKeyHash);
                }
                NodeUpdater.set(composer, NodeSetters.setModifier(), emojiMaterialized);
                String emoji = message.text();
                long emojiSize = TextUnits.sp(44);
                long emojiLineHeight = TextUnits.sp(55);
                Texts.text(emoji, androidx.compose.foundation.layout.a.n(none, 6.0F, 0.0F, 2), 0L, emojiSize, null,
                        null, null, 0L, null, emojiLineHeight, 0, false, 0, 0, null, composer, 24624, 48, 260076);
                if (message.time().length() > 0) {
                    composer.startReplaceGroup(-832448534);
                    deliveryStatus(message.time(), message.status, message.isOutgoing(), dark,
                            androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.c(
                                    ModifierOps.clip(none, CornerShapes.rounded(8.0F)),
                                    ColorValues.fromInt(dark ? 807674916 : 553648127)), 5.0F, 1.0F),
                            0L, composer, 0, 32);
                } else {
                    composer.startReplaceGroup(-35898966);
                }
                composer.endReplaceGroup();
                ReactionRow.show(reactionText, textColor, reactionText.length() > 0 ? reactionModifier : none,
                        androidx.compose.foundation.layout.a.m(none, 6.0F, 4.0F), composer, 3072, 0);
                // The content field (0x70 of the second word) is moved into the first slot (0xe)
                // for the lambda's own flags.
                contentLambda.invoke(composer, dirtyB >> 3 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1356843731);
                UiModifier bubbleShape = ModifierOps.clip(androidx.compose.foundation.layout.d.o(none, maxWidth),
                        CornerShapes.bubble(message.isOutgoing() ? 5.0F : 17.0F, message.isOutgoing() ? 17.0F : 5.0F));
                if (isVideo != 0) {
                    // Video bubbles use a clear background, and photo and video bubbles get no
                    // inner padding.
                    bubbleColor = BubblePalette.clear();
                }
                UiModifier bubbleModifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.a.c(bubbleShape, bubbleColor).then(bubbleClick),
                        isPhoto == 0 && isVideo == 0 ? 10.0F : 0.0F, isPhoto == 0 && isVideo == 0 ? 5.0F : 0.0F);
                ColumnPolicy bubblePolicy = ColumnPolicies.columnPolicy(topArrangement, start, composer, 0);
                int bubbleKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                LocalMap bubbleLocals = composer.currentLocalMap();
                UiModifier bubbleMaterialized = ModifierOps.materialize(composer, bubbleModifier);
                NodeFactory bubbleFactory = NodeSetters.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(bubbleFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy(), bubblePolicy);
                NodeUpdater.set(composer, NodeSetters.setLocals(), bubbleLocals);
                KeyHashSetter bubbleSetKeyHash = NodeSetters.setKeyHash();
                if (composer.isInserting() || !Equality.same(composer.rememberedValue(), bubbleKeyHash)) {
                    KeyHashes.apply(bubbleKeyHash, composer, bubbleKeyHash, bubbleSetKeyHash);
                }
                NodeUpdater.set(composer, NodeSetters.setModifier(), bubbleMaterialized);
                if (replyText == null) {
                    composer.startReplaceGroup(-2138408832);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2138408831);
                    UiModifier replyShape = ModifierOps.clip(androidx.compose.foundation.layout.d.d(none),
                            CornerShapes.rounded(5.0F));
                    long overlay;
                    float overlayAlpha;
                    if (dark) {
                        overlay = ColorMath.OVERLAY_ON_DARK;
                        overlayAlpha = 0.055F;
                    } else {
                        overlay = ColorMath.OVERLAY_ON_LIGHT;
                        overlayAlpha = 0.045F;
                    }
                    UiModifier replyBackground = androidx.compose.foundation.a.c(replyShape,
                            ColorMath.withAlpha(overlayAlpha, overlay));
                    // The reply quote is clickable only when the message has replyToId and a reply
                    // handler exists.
                    boolean replyClickable = message.replyToId != null && replyClick != null;
                    // The reply action is rebuilt when the message field reads changed (4) or
                    // replyClick's field does (0x4000000 under 0xe000000).
                    int replyChanged = ((dirty5 & 0xe) != 4 ? 0 : 1) | ((dirty5 & 0xe000000) == 67108864 ? 1 : 0);
                    Object replySlot = composer.rememberedValue();
                    if (replyChanged != 0 || replySlot == empty) {
                        replySlot = new BoundAction(6, message, replyClick);
                        composer.updateRememberedValue(replySlot);
                    }
                    UiModifier replyModifier = androidx.compose.foundation.layout.a.n(
                            androidx.compose.foundation.a.f(replyBackground, replyClickable,
                                    "\u041f\u0435\u0440\u0435\u0439\u0442\u0438 \u043a \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044e",
                                    null, (Lambda0) replySlot, 12), 0.0F, 4.0F, 1);
                    RowPolicy replyRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
                    int replyRowKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                    LocalMap replyRowLocals = composer.currentLocalMap();
                    UiModifier replyRowMaterialized = ModifierOps.materialize(composer, replyModifier);
                    NodeFactory replyRowFactory = NodeSetters.constructor();
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode(replyRowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy(), replyRowPolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocals(), replyRowLocals);
                    KeyHashSetter replyRowSetKeyHash = NodeSetters.setKeyHash();
                    if (composer.isInserting() || !Equality.same(composer.rememberedValue(), replyRowKeyHash)) {
                        KeyHashes.apply(replyRowKeyHash, composer, replyRowKeyHash, replyRowSetKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier(), replyRowMaterialized);
                    Boxes.box(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.d.g(
                            androidx.compose.foundation.layout.d.n(none, 2.0F), 27.0F, 0.0F, 2),
                            message.isOutgoing() ? Accents.reply() : ColorValues.fromLong(4283082213L)), composer, 0);
                    UiModifier replyTextModifier = androidx.compose.foundation.layout.a.p(
                            new LayoutWeightElement(1.0F, true), 7.0F, 0.0F, 4.0F, 0.0F, 10);
                    ColumnPolicy replyColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, start, composer, 0);
                    int replyColumnKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                    LocalMap replyColumnLocals = composer.currentLocalMap();
                    UiModifier replyColumnMaterialized = ModifierOps.materialize(composer, replyTextModifier);
                    NodeFactory replyColumnFactory = NodeSetters.constructor();
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode(replyColumnFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy(), replyColumnPolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocals(), replyColumnLocals);
                    KeyHashSetter replyColumnSetKeyHash = NodeSetters.setKeyHash();
                    if (composer.isInserting() || !Equality.same(composer.rememberedValue(), replyColumnKeyHash)) {
                        KeyHashes.apply(replyColumnKeyHash, composer, replyColumnKeyHash, replyColumnSetKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier(), replyColumnMaterialized);
                    String author = message.replyAuthor;
                    if (author != null) {
                        // An author equal to this literal is treated like a missing author, and
                        // peerName is shown instead.
                        if (Equality.same(author, "\u0421\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a")) {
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
                    FontWeightSpec regular = FontWeightSpec.REGULAR;
                    FontWeightSpec authorWeight = UiDefaults.semiBold();
                    long authorColor;
                    if (message.isOutgoing()) {
                        composer.startReplaceGroup(-755678736);
                        authorColor = ((ThemeColors) composer.consume(colorsKey)).ownAccent();
                    } else {
                        composer.startReplaceGroup(-755677479);
                        authorColor = ((ThemeColors) composer.consume(colorsKey)).peerAccent();
                    }
                    composer.endReplaceGroup();
                    Texts.text(author, null, authorColor, authorSize, null, authorWeight, null, 0L, null,
                            authorLineHeight, 0, false, 1, 0, null, composer, 1597440, 24624, 243626);
                    long replySize = TextUnits.sp(11);
                    long replyLineHeight = TextUnits.sp(14);
                    // The quoted text is limited to 2 lines at 88% of the text color's alpha.
                    Texts.text(replyText, null, ColorMath.withAlpha(0.88F, textColor), replySize, null, null, null, 0L,
                            null, replyLineHeight, 2, false, 2, 0, null, composer, 24576, 25008, 239594);
                    composer.endNode();
                    composer.endNode();
                    Gaps.spacer(composer, androidx.compose.foundation.layout.d.e(none, 4.0F));
                    composer.endReplaceGroup();
                }
                Attachment mainAttachment = message.attachment();
                String location = message.location;
                if (location == null) {
                    composer.startReplaceGroup(-2137074902);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2137074901);
                    UiModifier locationBackground = androidx.compose.foundation.a.c(ModifierOps.clip(
                            androidx.compose.foundation.layout.d.d(none), CornerShapes.rounded(12.0F)),
                            ColorValues.fromLong(dark ? 4281418036L : 4293588197L));
                    // The location action is rebuilt when onOpenLocation's field reads changed
                    // (0x100000 under 0x380000) or the location string changes.
                    boolean locationChanged = (0x380000 & dirty5) == 1048576 | composer.changed(location);
                    Object locationSlot = composer.rememberedValue();
                    Lambda1 locationHandler;
                    if (!locationChanged && locationSlot != empty) {
                        locationHandler = locationClick;
                    } else {
                        locationSlot = new LocationClick(locationHandler = locationClick, location, 0);
                        composer.updateRememberedValue(locationSlot);
                    }
                    UiModifier locationModifier = androidx.compose.foundation.layout.a.m(
                            androidx.compose.foundation.a.f(locationBackground, false, null, null,
                                    (Lambda0) locationSlot, 15), 10.0F, 10.0F);
                    RowPolicy locationRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer,
                            48);
                    int locationRowKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                    LocalMap locationRowLocals = composer.currentLocalMap();
                    UiModifier locationRowMaterialized = ModifierOps.materialize(composer, locationModifier);
                    NodeFactory locationRowFactory = NodeSetters.constructor();
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode(locationRowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy(), locationRowPolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocals(), locationRowLocals);
                    KeyHashSetter locationRowSetKeyHash = NodeSetters.setKeyHash();
                    if (composer.isInserting() || !Equality.same(composer.rememberedValue(), locationRowKeyHash)) {
                        KeyHashes.apply(locationRowKeyHash, composer, locationRowKeyHash, locationRowSetKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier(), locationRowMaterialized);
                    long iconSize = TextUnits.sp(23);
                    long iconColor = ColorValues.fromLong(4280650320L);
                    locationClick = locationHandler;
                    Texts.text("\u2316", null, iconColor, iconSize, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24966, 0, 262122);
                    UiModifier locationTextModifier = androidx.compose.foundation.layout.a.p(none, 8.0F, 0.0F, 0.0F,
                            0.0F, 14);
                    ColumnPolicy locationColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, start, composer,
                            0);
                    int locationColumnKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                    LocalMap locationColumnLocals = composer.currentLocalMap();
                    UiModifier locationColumnMaterialized = ModifierOps.materialize(composer, locationTextModifier);
                    NodeFactory locationColumnFactory = NodeSetters.constructor();
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode(locationColumnFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy(), locationColumnPolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocals(), locationColumnLocals);
                    KeyHashSetter locationColumnSetKeyHash = NodeSetters.setKeyHash();
                    if (composer.isInserting()
                            || !Equality.same(composer.rememberedValue(), locationColumnKeyHash)) {
                        KeyHashes.apply(locationColumnKeyHash, composer, locationColumnKeyHash,
                                locationColumnSetKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier(), locationColumnMaterialized);
                    long titleSize = TextUnits.sp(13);
                    FontWeightSpec titleRegular = FontWeightSpec.REGULAR;
                    Texts.text("\u041c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435",
                            null, textColor, titleSize, null, UiDefaults.semiBold(), null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 1597446, 0, 262058);
                    String hint = message.isOutgoing()
                            ? "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u0440\u0442\u0443 \u0438\u043b\u0438 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u043f\u0435\u0440\u0435\u0434\u0430\u0447\u0443"
                            : "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0432 Google \u041a\u0430\u0440\u0442\u0430\u0445";
                    long hintSize = TextUnits.sp(10);
                    Texts.text(hint, null, ColorMath.withAlpha(0.7F, textColor), hintSize, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                    composer.endNode();
                    Gaps.spacer(composer, androidx.compose.foundation.layout.d.e(none, 3.0F));
                    composer.endReplaceGroup();
                }
                // The attachment type is resolved in a fixed order: a non-empty album always shows
                // as a grid, even if the main item is a video. Then come video, audio by MIME
                // prefix "audio/", and finally the generic view.
                if (mainAttachment != null) {
                    composer.startReplaceGroup(-2136255044);
                    if (!albumItems.isEmpty()) {
                        composer.startReplaceGroup(-2136240753);
                        UiModifier gridModifier = androidx.compose.foundation.layout.a.l(
                                androidx.compose.foundation.layout.d.n(none, maxWidth), 3.0F);
                        ColumnPolicy gridPolicy = ColumnPolicies.columnPolicy(
                                new SpacedArrangement(3.0F, true, new SpacingAlignment(1)), start, composer, 6);
                        int gridKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                        LocalMap gridLocals = composer.currentLocalMap();
                        UiModifier gridMaterialized = ModifierOps.materialize(composer, gridModifier);
                        NodeFactory gridFactory = NodeSetters.constructor();
                        composer.startNode();
                        if (composer.isInserting()) {
                            composer.createNode(gridFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy(), gridPolicy);
                        NodeUpdater.set(composer, NodeSetters.setLocals(), gridLocals);
                        KeyHashSetter gridSetKeyHash = NodeSetters.setKeyHash();
                        if (composer.isInserting() || !Equality.same(composer.rememberedValue(), gridKeyHash)) {
                            KeyHashes.apply(gridKeyHash, composer, gridKeyHash, gridSetKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier(), gridMaterialized);
                        composer.startReplaceGroup(1611694741);
                        // Album items are shown two per row
                        ArrayList rows = CollectionHelpers.windowed(albumItems, 2, 2);
                        int rowCount = rows.size();
                        int rowIndex = 0;
                        while (rowIndex < rowCount) {
                            Object rowItem = rows.get(rowIndex);
                            rowIndex++;
                            List row = (List) rowItem;
                            RowPolicy cellRowPolicy = RowPolicies.rowPolicy(
                                    new SpacedArrangement(3.0F, true, new SpacingAlignment(1)), top, composer, 6);
                            int cellRowKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                            LocalMap cellRowLocals = composer.currentLocalMap();
                            UiModifier cellRowMaterialized = ModifierOps.materialize(composer, none);
                            NodeHost.DEFAULTS.getClass();
                            NodeFactory cellRowFactory = NodeSetters.constructor();
                            composer.startNode();
                            if (composer.isInserting()) {
                                composer.createNode(cellRowFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy(), cellRowPolicy);
                            NodeUpdater.set(composer, NodeSetters.setLocals(), cellRowLocals);
                            KeyHashSetter cellRowSetKeyHash = NodeSetters.setKeyHash();
                            if (composer.isInserting()
                                    || !Equality.same(composer.rememberedValue(), cellRowKeyHash)) {
                                KeyHashes.apply(cellRowKeyHash, composer, cellRowKeyHash, cellRowSetKeyHash);
                            }
                            NodeUpdater.set(composer, NodeSetters.setModifier(), cellRowMaterialized);
                            composer.startReplaceGroup(-773115172);
                            for (Attachment item : (List<Attachment>) row) {
                                UiModifier cellShape = ModifierOps.clip(
                                        androidx.compose.foundation.layout.a.e(Weights.of(1.0F), 1.0F),
                                        CornerShapes.rounded(5.0F));
                                // A cell's click action is rebuilt when onAttachmentClick is
                                // reported changed or the item instance differs.
                                boolean cellChanged = (dirtyB & 0xe) == 4 | composer.changedInstance(item);
                                Object cellSlot = composer.rememberedValue();
                                if (cellChanged || cellSlot == empty) {
                                    cellSlot = new BoundAction(7, onAttachmentClick, item);
                                    composer.updateRememberedValue(cellSlot);
                                }
                                UiModifier cellModifier = androidx.compose.foundation.a.h(cellShape, false, null,
                                        null, longClick, (Lambda0) cellSlot, 239);
                                BoxPolicy cellPolicy = Boxes.policy(Alignments.gridCell, false);
                                int cellKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                                LocalMap cellLocals = composer.currentLocalMap();
                                UiModifier cellMaterialized = ModifierOps.materialize(composer, cellModifier);
                                NodeHost.DEFAULTS.getClass();
                                NodeFactory cellFactory = NodeSetters.constructor();
                                composer.startNode();
                                if (composer.isInserting()) {
                                    composer.createNode(cellFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy(), cellPolicy);
                                NodeUpdater.set(composer, NodeSetters.setLocals(), cellLocals);
                                KeyHashSetter cellSetKeyHash = NodeSetters.setKeyHash();
                                if (composer.isInserting()
                                        || !Equality.same(composer.rememberedValue(), cellKeyHash)) {
                                    KeyHashes.apply(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                                }
                                NodeUpdater.set(composer, NodeSetters.setModifier(), cellMaterialized);
                                MediaConfig sharedConfig = ChatMediaManager.SHARED;
                                // mediaManager's field (0x380) moves to the second slot (0x70).
                                // The 0x40 bit makes attachmentPreview compare mediaManager with
                                // changedInstance. The attachment field stays 0, so each item is
                                // compared afresh.
                                attachmentPreview(item, mediaManager, textColor, composer, 0x40 | dirty5 >> 3 & 0x70);
                                composer.endNode();
                            }
                            composer.endReplaceGroup();
                            if (row.size() == 1) {
                                composer.startReplaceGroup(-773100895);
                                Gaps.spacer(composer, Weights.of(1.0F));
                            } else {
                                composer.startReplaceGroup(1803701980);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (mainAttachment.isVideo()) {
                        composer.startReplaceGroup(-1038713821);
                        MediaConfig sharedConfig = ChatMediaManager.SHARED;
                        int shifted = dirty5 >> 3;
                        VideoBubbles.video(mainAttachment, mediaManager, textColor, playback, longClick, composer,
                                dirty5 & 0x1c00 | (shifted & 0x70 | 0x1040) | shifted & 0xe000);
                        composer.endReplaceGroup();
                    } else if (StringPrefix.startsWith(mainAttachment.mimeType, "audio/")) {
                        composer.startReplaceGroup(-1038709672);
                        int shifted = dirty5 >> 6;
                        MediaWidgets.audioPlayer(mainAttachment, playback, textColor, longClick, composer,
                                0x40 | shifted & 0x70 | shifted & 0x1c00, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1038706677);
                        ComposableRef caption;
                        // Only photos with a non-empty time get a caption lambda. The separate
                        // time row below is suppressed for them.
                        if (isPhoto != 0 && message.time().length() > 0) {
                            composer.startReplaceGroup(-2134989221);
                            caption = ComposeUi.lambda(1736359773, new CaptionContent(message, 0), composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2134577604);
                            composer.endReplaceGroup();
                            caption = null;
                        }
                        MediaConfig sharedConfig = ChatMediaManager.SHARED;
                        int shifted = dirty5 >> 3;
                        AttachmentViews.attachment(mainAttachment, mediaManager, textColor, maxWidth, longClick,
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
                // Text without an attachment uses messageTextRow. Its width is maxWidth minus
                // 20dp, matching the 10dp horizontal padding on each side of the bubble.
                if (message.text().length() > 0 && mainAttachment == null) {
                    composer.startReplaceGroup(-2134489191);
                    messageTextRow(message.text(), message.time(), message.status, message.isOutgoing(), dark,
                            textColor, maxWidth - 20.0F, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2134337756);
                    if (message.text().length() > 0) {
                        composer.startReplaceGroup(-2134297425);
                        RichText captionText = linkifyText(message.text(), composer);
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
                    // The time row is hidden for a single photo, which carries the time in its
                    // caption, and whenever the time is empty. Album photos still show it here.
                    if (isPhoto != 0 && albumItems.isEmpty() || message.time().length() <= 0) {
                        composer.startReplaceGroup(-2133893247);
                    } else {
                        composer.startReplaceGroup(-1038670373);
                        deliveryStatus(message.time(), message.status, message.isOutgoing(), dark,
                                androidx.compose.foundation.layout.a.p(new HorizontalAlignElement(end), 0.0F, 2.0F,
                                        0.0F, 0.0F, 13), textColor, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                if (edited) {
                    composer.startReplaceGroup(-2133841167);
                    long editedSize = TextUnits.sp(9);
                    long editedColor = ColorMath.withAlpha(0.6F, textColor);
                    Texts.text("\u0438\u0437\u043c\u0435\u043d\u0435\u043d\u043e",
                            androidx.compose.foundation.layout.a.p(new HorizontalAlignElement(end), 0.0F, 1.0F, 0.0F,
                                    0.0F, 13), editedColor, editedSize, new FontStyleSpec(1), null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 24582, 0, 262088);
                } else {
                    composer.startReplaceGroup(-2133672031);
                }
                composer.endReplaceGroup();
                int showAddReaction;
                // The add-reaction affordance appears only on attachment or location messages that
                // have no reactions yet. With neither reactions nor affordance, the row gets ""
                // and no click modifier.
                if (reactionClick != null && (mainAttachment != null || message.location != null)) {
                    showAddReaction = 1;
                } else {
                    showAddReaction = 0;
                }
                ReactionRow.show(reactionText.length() == 0 ? showAddReaction != 0 ? "\u263a +" : "" : reactionText,
                        textColor, showAddReaction == 0 && reactionText.length() <= 0 ? none : reactionModifier,
                        androidx.compose.foundation.layout.a.m(none, isPhoto != 0 ? 10.0F : 3.0F, 4.0F), composer, 0,
                        0);
                contentLambda.invoke(composer, dirtyB >> 3 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the restart scope receives the caller's original lambdas
            // rather than defaulted ones.
            locationClick = onOpenLocation;
            replyClick = onReplyClick;
            reactionClick = onReactionClick;
            contentLambda = content;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock(new BubbleRestart(message, maxWidth, mediaManager, playback, grouped, longClick,
                    locationClick, peerName, replyClick, reactionClick, onAttachmentClick, contentLambda, changedFlags,
                    changedFlags1, defaultFlags));
        }
    }

    /**
     * Draws a 14×10dp canvas with the remembered drawer. The drawer is rebuilt only when color is
     * reported changed.
     */
    public static final void sectionHeader(long color, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(1758589938);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedLong(color) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int notChanged = 0;
        // Only the color field exists here. A changedFlags of 6, as passed for the read-status
        // tick, gives 6 & 3 = 2, so a later pass skips as long as bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier size = androidx.compose.foundation.layout.d.k(EmptyModifier.INSTANCE, 14.0F, 10.0F);
            int colorChanged = (dirty & 0xe) == 4 ? 1 : notChanged;
            Object drawSlot = composer.rememberedValue();
            if (colorChanged != 0 || drawSlot == Slots.EMPTY) {
                drawSlot = new TickDrawer(color, 2);
                composer.updateRememberedValue(drawSlot);
            }
            Canvases.canvas(size, (Lambda1) drawSlot, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TickRestart(color, changedFlags);
        }
    }

    /**
     * Strokes a three-point polyline scaled to the area. The size packs the width as float bits in
     * the high 32 bits and the height in the low 32. In a 14×10 area with offset 0 the points are
     * (0, 5.2), (2.24, 7.8) and (6.02, 2.2).
     */
    public static final void drawBubbleTail(DrawArea area, long color, float strokeWidth, float offsetX) {
        DrawPath path = PathFactory.create();
        path.moveTo(offsetX, Float.intBitsToFloat((int) (area.size() & 0xffffffffL)) * 0.52F);
        path.lineTo(Float.intBitsToFloat((int) (area.size() >> 32)) * 0.16F + offsetX,
                Float.intBitsToFloat((int) (area.size() & 0xffffffffL)) * 0.78F);
        path.lineTo(Float.intBitsToFloat((int) (area.size() >> 32)) * 0.43F + offsetX,
                Float.intBitsToFloat((int) (area.size() & 0xffffffffL)) * 0.22F);
        DrawArea.drawPath(area, path, color, new StrokeSpec(strokeWidth, 0.0F, 1, 1, 18), 52);
    }

    /**
     * Shows the time and, when showStatus is true, a marker chosen by the status string. Any
     * status not matched by a case falls to the default single check mark.
     */
    public static final void deliveryStatus(String time, String status, boolean showStatus, boolean dark,
            UiModifier modifier, long color, UiComposer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-1368044490);
        int dirty;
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
        if ((0x30000 & changedFlags) == 0) {
            int colorBits;
            // A defaulted color is never compared and is marked unchanged.
            if ((defaultFlags & 0x20) == 0 && composer.changedLong(color)) {
                colorBits = 131072;
            } else {
                colorBits = 65536;
            }
            dirty |= colorBits;
        }
        // The six fields (time through color) must all read unchanged, which is 0x12492 = 74898
        // under the mask. Otherwise the row is recomposed.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else if ((defaultFlags & 0x20) != 0) {
                // When color is defaulted, the caller's value is replaced by a fixed color that
                // depends on dark.
                color = ColorValues.fromLong(dark ? 4292072403L : 4285626219L);
                dirty &= ~0x70000;
            }
            composer.endDefaults();
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.localMap();
            UiModifier materialized = ModifierOps.materialize(composer, modifier);
            NodeHost.DEFAULTS.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Equality.same(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            long timeSize = TextUnits.sp(9);
            long timeLineHeight = TextUnits.sp(11);
            Texts.text(time, null, ColorMath.withAlpha(0.66F, color), timeSize, null, null, null, 0L, null,
                    timeLineHeight, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 48, 260074);
            if (showStatus) {
                composer.startReplaceGroup(453624595);
                EmptyModifier none = EmptyModifier.INSTANCE;
                Gaps.spacer(composer, androidx.compose.foundation.layout.d.n(none, 3.0F));
                // Switching on a null String throws NullPointerException, so status must not be
                // null whenever showStatus is true.
                switch (status) {
                    case "failed":
                        {
                            composer.startReplaceGroup(453988101);
                            long statusSize = TextUnits.sp(9);
                            long statusLineHeight = TextUnits.sp(11);
                            Texts.text("\u041d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e", null,
                                    ((ThemeColors) composer.consume(ThemeLocals.COLORS)).error, statusSize, null, null,
                                    null, 0L, null, statusLineHeight, 0, false, 0, 0, null, composer, 24582, 48,
                                    260074);
                            composer.endGroup(false);
                            break;
                        }
                    case "queued":
                        {
                            composer.startReplaceGroup(453864969);
                            long statusSize = TextUnits.sp(9);
                            long statusLineHeight = TextUnits.sp(11);
                            Texts.text("\u0412 \u043e\u0447\u0435\u0440\u0435\u0434\u0438", null,
                                    ColorMath.withAlpha(0.72F, color), statusSize, null, null, null, 0L, null,
                                    statusLineHeight, 0, false, 0, 0, null, composer, 24582, 48, 260074);
                            composer.endGroup(false);
                            break;
                        }
                    case "pending":
                        composer.startReplaceGroup(453730429);
                        Spinners.spinner(androidx.compose.foundation.layout.d.j(none, 9.0F),
                                ColorMath.withAlpha(0.72F, color), 1.0F, 0L, 0, 0.0F, composer, 390, 56);
                        composer.endGroup(false);
                        break;
                    case "delivered":
                        composer.startReplaceGroup(-400991258);
                        // A delivered message shows one tick in the faded text color. A read
                        // message shows the tick in a fixed color.
                        sectionHeader(ColorMath.withAlpha(0.78F, color), composer, 0);
                        composer.endGroup(false);
                        break;
                    case "read":
                        composer.startReplaceGroup(-400993256);
                        // Passing 6 fills the color field, so the fixed color is never compared.
                        sectionHeader(ColorValues.fromLong(4281911416L), composer, 6);
                        composer.endGroup(false);
                        break;
                    default:
                        {
                            composer.startReplaceGroup(454243696);
                            long checkSize = TextUnits.sp(10);
                            long checkLineHeight = TextUnits.sp(11);
                            FontWeightSpec heavy = FontWeightSpec.HEAVY;
                            Texts.text("\u2713", null, ColorMath.withAlpha(0.72F, color), checkSize, null, heavy, null,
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
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusRestart(time, status, showStatus, dark, modifier, color, changedFlags,
                    defaultFlags);
        }
    }

    /**
     * Builds styled text in which URL matches become underlined links opened through the current
     * Context. The result is remembered until the text or the Context changes.
     */
    public static final RichText linkifyText(String text, UiComposer composer) {
        text.getClass();
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        boolean changed = composer.changed(text) | composer.changed(context);
        Object cached = composer.rememberedValue();
        if (changed || cached == Slots.EMPTY) {
            RichTextBuilder builder = new RichTextBuilder();
            UrlPattern pattern = MessageUiKt.URL_PATTERN;
            pattern.getClass();
            if (text.length() < 0) {
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
            }
            BoundAction firstMatch = new BoundAction(23, pattern, text);
            NextMatch nextMatch = NextMatch.INSTANCE;
            SequenceGen matches = new SequenceGen(3, firstMatch, nextMatch);
            SequenceIterator iterator = new SequenceIterator(matches);
            int copied = 0;
            StringBuilder out;
            while (true) {
                boolean hasNext = iterator.hasNext();
                out = builder.text;
                if (!hasNext) {
                    break;
                }
                RegexMatch match = (RegexMatch) iterator.next();
                String found = match.matcher.group();
                found.getClass();
                // Trailing punctuation is not part of the link
                char[] trailing = {'.', ',', '!', '?', ';', ':', '\u2026'};
                int last = found.length() - 1;
                CharSequence trimmed;
                trim: {
                    if (last >= 0) {
                        while (true) {
                            int before = last - 1;
                            char charAt = found.charAt(last);
                            int index = 0;
                            while (true) {
                                if (index >= 7) {
                                    index = -1;
                                    break;
                                }
                                if (charAt == trailing[index]) {
                                    break;
                                }
                                index++;
                            }
                            // When the last character is not trailing punctuation, the URL ends
                            // there. If every character is punctuation, the result is "", which
                            // has no host and so stays plain text.
                            if ((index >= 0 ? 1 : 0) == 0) {
                                last++;
                                trimmed = found.subSequence(0, last);
                                break trim;
                            }
                            if (before < 0) {
                                break;
                            }
                            last = before;
                        }
                    }
                    trimmed = "";
                }
                String url = trimmed.toString();
                int closing = 0;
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
                while (true) {
                    int remaining = extra - 1;
                    if (extra <= 0 || !StringExt.endsWithChar(url, ')')) {
                        break;
                    }
                    int keep = url.length() - 1;
                    if (keep < 0) {
                        keep = 0;
                    }
                    url = StringExt.take(keep, url);
                    extra = remaining;
                }
                String href;
                if (StringPrefix.startsWith(url, "www.", true)) {
                    href = "https://".concat(url);
                } else {
                    href = url;
                }
                Object parsed;
                try {
                    parsed = new URI(href);
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                if (parsed instanceof ResultFailure) {
                    parsed = null;
                }
                URI uri = (URI) parsed;
                // Only URIs with a host and no user-info become links. Any other match is not
                // copied here, and copied is not advanced, so the next append emits it as plain
                // text.
                if ((uri != null ? uri.getHost() : null) != null && uri.getRawUserInfo() == null) {
                    out.append(text.substring(copied, match.range().start));
                    UrlLink link = new UrlLink(href,
                            new LinkStyles(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null,
                                    null, 0L, Decorations.UNDERLINE, null, 61439), null, null, null),
                            new LinkOpener(2, href, context));
                    // The link range opens at the current output length, before the URL text is
                    // appended. pop closes it once the URL is in, and the finally block closes it
                    // even if appending throws.
                    RangeMark mark = new RangeMark(link, out.length(), 0, 12);
                    ArrayList ranges = builder.ranges;
                    ranges.add(mark);
                    builder.openRanges.add(mark);
                    int markIndex = ranges.size() - 1;
                    try {
                        out.append(url);
                    } finally {
                        builder.pop(markIndex);
                    }
                    int matchStart = match.range().start;
                    // copied moves past the trimmed URL only. Punctuation and parentheses stripped
                    // from the match are therefore emitted as plain text by the next append.
                    copied = url.length() + matchStart;
                }
            }
            // The text after the last linked URL is always appended, so input without any match
            // comes back unchanged.
            out.append(text.substring(copied));
            cached = builder.build();
            composer.updateRememberedValue(cached);
        }
        return (RichText) cached;
    }
}
