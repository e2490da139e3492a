/*
 * Renders chat attachments as Compose UI, and classifies each attachment by its MIME type and file
 * name so that unsupported ones draw nothing. The composables share one shape: they fold their
 * parameters into a $dirty bit set, run their body only when the call to R returns true, and keep
 * their state in remembered slots that are rebuilt when their keys change. They then start a keyed
 * effect that fills that state, and at the end they install a recompose block that carries their
 * original arguments. AttachmentItem wraps its kind-specific content in Caption. FileAttachment
 * builds a BitmapFileLoader. MarkdownDocument pages through DocumentPageLoader and rewrites each
 * page's lines into styled entries.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.collections.SetsKt;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class AttachmentUtils {
    // Markdown heading: group 1 holds the '#' marks, group 2 the title.
    public static final Regex HEADING_PATTERN = new Regex("^(#{1,6}) +(.+)$");

    /**
     * Draws one attachment inside a Caption frame, or nothing when detectAttachmentKind returns
     * null. Its state holders are keyed on the attachment, so a different attachment starts from
     * fresh holders, while the remembered coroutine scope outlives such changes.
     */
    public static final void AttachmentItem(Attachment attachment, ChatMediaManager mediaManager, CallActions onOpen, DialogScope scope,
            int $changed) {
        scope.b0(1046325111);
        // The attachment and mediaManager bits are always computed here, whatever $changed holds.
        // They add 4 or 2 and 32 or 16 depending on whether f and h return true. Only onOpen, on
        // the next line, respects bits the caller already set.
        int $dirty = (scope.f(attachment) ? 4 : 2) | $changed | (scope.h(mediaManager) ? 32 : 16);
        int $dirty2 = ($changed & 0x180) == 0 ? $dirty | (scope.h(onOpen) ? 256 : 128) : $dirty;
        Closeable2 recomposeScope;
        // Each of the three checks adds 2, 16 or 128 when it returns false. If all three return
        // false and $changed adds none of the masked bits, $dirty2 & 0x93 equals 146 and the
        // second argument becomes false. Bit 1 goes separately as the first argument.
        if (scope.R($dirty2 & 1, ($dirty2 & 0x93) != 146)) {
            AttachmentKind kind = detectAttachmentKind(attachment);
            // For an unsupported kind, the recompose block is still installed, with a final
            // argument of 0 instead of 1, before returning early without drawing.
            if (kind == null) {
                recomposeScope = scope.t();
                if (recomposeScope != null) {
                    recomposeScope.block = new AttachmentItemRecompose(attachment, mediaManager, onOpen, $changed, 0);
                    return;
                }
                return;
            }
            // This value equals 4 only when bit 4 is set and bits 2 and 8 are clear, meaning f
            // returned true for the attachment and $changed added neither of the other bits. In
            // that case every holder below except the coroutine scope is rebuilt.
            int attachmentBits = $dirty2 & 0xe;
            boolean attachmentChanged = attachmentBits == 4;
            Object local = scope.O();
            EmptyMarker empty = EmptyHolder.EMPTY;
            // A holder is rebuilt either when the attachment changed or when its slot still holds
            // the EmptyHolder.EMPTY marker, as on the first pass.
            if (attachmentChanged || local == empty) {
                local = db3.k(null);
                scope.k0(local);
            }
            fi2 availableBackgroundLiveData = (fi2) local;
            Object local2 = scope.O();
            if (attachmentChanged || local2 == empty) {
                local2 = db3.k(null);
                scope.k0(local2);
            }
            fi2 thumbnailLiveData = (fi2) local2;
            Object local3 = scope.O();
            if (attachmentChanged || local3 == empty) {
                local3 = new Scheduler(0);
                scope.k0(local3);
            }
            Scheduler thumbnailSize = (Scheduler) local3;
            Object local4 = scope.O();
            if (attachmentChanged || local4 == empty) {
                local4 = new MutableStateValue(0.0F);
                scope.k0(local4);
            }
            MutableStateValue backgroundLoaded = (MutableStateValue) local4;
            Object local5 = scope.O();
            // Only the empty marker is checked here, so the scope from
            // CallEndReporter.rememberScope survives an attachment change, unlike the four holders
            // above.
            if (local5 == empty) {
                local5 = CallEndReporter.rememberScope(scope);
                scope.k0(local5);
            }
            TaskScope coroutineScope = (TaskScope) local5;
            // The current thumbnailSize value is the second effect key below, so a new value
            // restarts AttachmentLoadEffect just as a new attachment does.
            Integer padding = thumbnailSize.g();
            // The non-short-circuit | makes every f, h and d call run on each pass. Only the
            // mediaManager test short-circuits, skipping h when its bits already equal 32. A true
            // result rebuilds the effect block, which happens when a holder, the media manager or
            // the kind's ordinal changed.
            boolean thumbnailLoaded = attachmentBits == 4
                    | (scope.f(thumbnailLiveData) | scope.f(backgroundLoaded)
                            | (($dirty2 & 0x70) == 32 || scope.h(mediaManager)))
                    | scope.f(availableBackgroundLiveData) | scope.d(kind.ordinal());
            Object propName = scope.O();
            if (thumbnailLoaded || propName == empty) {
                propName = new AttachmentLoadEffect(mediaManager, attachment, kind, thumbnailLiveData, backgroundLoaded,
                        availableBackgroundLiveData, null);
                scope.k0(propName);
            }
            // The attachment and the thumbnailSize value are the keys, and the remembered
            // AttachmentLoadEffect is the block that fills the holders.
            CallEndReporter.effectWithTwoKeys(attachment, padding, (Block2) propName, scope);
            // Only PHOTO attachments pass true as Caption's addTopSpacing, and there true selects
            // fixed color constants instead of the theme palette.
            boolean isPhoto = kind == AttachmentKind.PHOTO;
            Caption(attachment.name, isPhoto, onOpen, null,
                    ComposableLambdas.lambda(918853490, new MessageContentLambda(attachment, kind, availableBackgroundLiveData,
                            thumbnailLiveData, backgroundLoaded, thumbnailSize, coroutineScope, mediaManager), scope),
                    scope, $dirty2 & 0x380 | 0x6000, 8);
        } else {
            scope.U();
        }
        recomposeScope = scope.t();
        if (recomposeScope == null) {
            return;
        }
        // This block is installed on both the drawing and the skipping paths, with a final
        // argument of 1 and the caller's original $changed.
        recomposeScope.block = new AttachmentItemRecompose(attachment, mediaManager, onOpen, $changed, 1);
    }

    /**
     * Shows a file's bitmap inside a rounded surface. The holders and the loader are keyed on the
     * file and the width only, so a new height reaches the content lambda without reloading.
     */
    public static final void FileAttachment(File file, int width, int height, DialogScope scope, int $changed) {
        scope.b0(-1484681365);
        int $dirty;
        // Each parameter is checked only when the caller left its two bits in $changed clear;
        // otherwise the caller's bits are kept as they are.
        if (($changed & 6) == 0) {
            $dirty = (scope.h(file) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= scope.d(width) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= scope.d(height) ? 256 : 128;
        }
        if (scope.R($dirty & 1, ($dirty & 0x93) != 146)) {
            boolean fileChanged = scope.f(file);
            // This holds the width bits, which equal 32 when d returned true for the width. That
            // case forces each holder below to be rebuilt, just as a changed file does.
            int captionTextColor = $dirty & 0x70;
            boolean z = fileChanged | captionTextColor == 32;
            Object propName = scope.O();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (z || propName == empty) {
                propName = db3.k(null);
                scope.k0(propName);
            }
            fi2 availableBackgroundLiveData = (fi2) propName;
            boolean z2 = scope.f(file) | captionTextColor == 32;
            Object propName2 = scope.O();
            if (z2 || propName2 == empty) {
                // The flag starts as FALSE for every new file or width.
                propName2 = db3.k(Boolean.FALSE);
                scope.k0(propName2);
            }
            fi2 backgroundLoaded = (fi2) propName2;
            boolean z3 = scope.f(file) | captionTextColor == 32;
            Object propName3 = scope.O();
            if (z3 || propName3 == empty) {
                propName3 = new Scheduler(0);
                scope.k0(propName3);
            }
            Scheduler thumbnailSize = (Scheduler) propName3;
            // The width is boxed so it can sit in the Object key array next to the file and the
            // thumbnailSize value.
            Integer widthKey = width;
            Integer padding = thumbnailSize.g();
            boolean z4 = scope.f(backgroundLoaded) | scope.f(availableBackgroundLiveData) | scope.h(file)
                    | captionTextColor == 32;
            Object loader = scope.O();
            if (z4 || loader == empty) {
                // The loader receives the flag holder, the file, the width and the result holder.
                // It is rebuilt when either holder, the file or the width changes.
                loader = new BitmapFileLoader(backgroundLoaded, file, width, availableBackgroundLiveData, null);
                scope.k0(loader);
            }
            // The effect keys are the file, the width and the current thumbnailSize value, so a
            // change in any of them restarts the loader.
            CallEndReporter.effectWithKeys(new Object[]{file, widthKey, padding}, (Block2) loader, scope);
            // The surface uses a corner radius of 10.0F and the theme palette's surface color
            // around ComposeLambda. That lambda gets the width, the height and the three holders.
            Surfaces.surface(null, new RoundedShape(10.0F, 0), ((Palette) scope.j(Theme.LOCAL_COLORS)).surface, 0L, 0.0F, 0.0F,
                    ComposableLambdas.lambda(-720234896, new ComposeLambda(width, height, availableBackgroundLiveData, thumbnailSize,
                            backgroundLoaded), scope), scope, 12582912, 121);
        } else {
            scope.U();
        }
        Closeable2 recomposeScope = scope.t();
        if (recomposeScope != null) {
            recomposeScope.block = new FileAttachmentRecompose(file, width, height, $changed);
        }
    }

    /**
     * Frames the content passed in callback through ButtonHost.dialog bound to onOpen, with colors
     * chosen by addTopSpacing. onShare is optional and falls back to null when bit 8 of $default
     * is set.
     */
    public static final void Caption(String caption, boolean addTopSpacing, CallActions onOpen, cb1 onShare, TwoArgFunction callback,
            DialogScope scope, int $changed, int $default) {
        scope.b0(-1775210739);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (scope.f(caption) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= scope.g(addTopSpacing) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= scope.h(onOpen) ? 256 : 128;
        }
        // Bit 8 of $default marks onShare as not supplied. Its $changed slot is then forced to
        // 0xc00, so no h check runs for it.
        int shareDefault = $default & 8;
        cb1 function2;
        if (shareDefault != 0) {
            $dirty |= 0xc00;
            function2 = onShare;
        } else if (($changed & 0xc00) == 0) {
            function2 = onShare;
            $dirty |= scope.h(onShare) ? 2048 : 1024;
        } else {
            function2 = onShare;
        }
        // Callers that already set bits in 0x6000, as AttachmentItem does, skip the h check on the
        // lambda.
        int $dirty2 = ($changed & 0x6000) == 0 ? $dirty | (scope.h(callback) ? 16384 : 8192) : $dirty;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, one bit from each of the five parameter slots. The
        // mask 0x2493 adds bit 1, so any other pattern of these bits makes the second argument
        // true.
        if (scope.R($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
            // The null default is applied only on the drawing path. When the body is skipped,
            // function2 keeps onShare as received for the recompose block.
            if (shareDefault != 0) {
                function2 = null;
            }
            long containerColor;
            // True selects fixed ARGB constants for both the container and the content. False
            // reads background and onBackground from the theme palette.
            if (addTopSpacing) {
                scope.a0(-875497570);
                scope.p(false);
                containerColor = ColorValues.fromLong(4279505940L);
            } else {
                scope.a0(-875496009);
                containerColor = ((Palette) scope.j(Theme.LOCAL_COLORS)).background;
                scope.p(false);
            }
            long contentColor;
            if (addTopSpacing) {
                scope.a0(-875494478);
                scope.p(false);
                contentColor = ColorValues.fromLong(0xffffffffL);
            } else {
                scope.a0(-875493287);
                contentColor = ((Palette) scope.j(Theme.LOCAL_COLORS)).onBackground;
                scope.p(false);
            }
            // Shifting right by 6 moves the onOpen bits from 0x380 down to 0xe, the slot of
            // dialog's first parameter. 0x1b0 fills the slots of its second and third arguments.
            ButtonHost.dialog(onOpen, new bs0(false, false, false, false, 39),
                    ComposableLambdas.lambda(-1783147946, new CaptionLambda(containerColor, onOpen, caption, contentColor, function2,
                            callback), scope),
                    scope, $dirty2 >> 6 & 0xe | 0x1b0);
        } else {
            scope.U();
        }
        Closeable2 recomposeScope = scope.t();
        if (recomposeScope != null) {
            recomposeScope.block = new CaptionRecompose(caption, addTopSpacing, onOpen, function2, callback, $changed,
                    $default);
        }
    }

    /**
     * Shows a paged document. A page index, the loaded page and two flags live in remembered
     * holders that DocumentPageLoader fills. The page's lines are rewritten into styled entries
     * when collapseEnabled is true.
     */
    public static final void MarkdownDocument(DocumentSource text, boolean collapseEnabled, DialogScope scope, int $changed) {
        scope.b0(-887516872);
        int $dirty = $changed | (scope.h(text) ? 4 : 2) | (scope.g(collapseEnabled) ? 32 : 16);
        if (scope.R($dirty & 1, ($dirty & 0x13) != 18)) {
            boolean textChanged = scope.f(text);
            Object value = scope.O();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (textChanged || value == empty) {
                value = new Scheduler(0);
                scope.k0(value);
            }
            Scheduler thumbnailSize = (Scheduler) value;
            // Every holder below is keyed on both the text and the current page index. Turning the
            // page therefore resets the loaded page to null, collapseLiveData to FALSE and
            // backgroundLoaded to a new Scheduler(0).
            int pageIndex = thumbnailSize.g();
            boolean textChanged2 = scope.f(text);
            boolean textValue = scope.d(pageIndex) | textChanged2;
            Object value2 = scope.O();
            if (textValue || value2 == empty) {
                value2 = db3.k(null);
                scope.k0(value2);
            }
            fi2 pageLiveData = (fi2) value2;
            int pageIndex2 = thumbnailSize.g();
            boolean textChanged3 = scope.f(text);
            boolean textValue2 = scope.d(pageIndex2) | textChanged3;
            Object collapseValue = scope.O();
            if (textValue2 || collapseValue == empty) {
                collapseValue = db3.k(Boolean.FALSE);
                scope.k0(collapseValue);
            }
            fi2 collapseLiveData = (fi2) collapseValue;
            int pageIndex3 = thumbnailSize.g();
            boolean textChanged4 = scope.f(text);
            boolean textValue3 = scope.d(pageIndex3) | textChanged4;
            Object value4 = scope.O();
            if (textValue3 || value4 == empty) {
                value4 = new Scheduler(0);
                scope.k0(value4);
            }
            Scheduler backgroundLoaded = (Scheduler) value4;
            Integer integer = thumbnailSize.g();
            Integer padding = backgroundLoaded.g();
            // The loader is rebuilt when either holder, the text or the thumbnailSize object
            // changes. The effect keys are the text, the page index and the backgroundLoaded
            // value, so a new backgroundLoaded value restarts loading for the same page.
            boolean textValue5 = scope.f(collapseLiveData) | scope.f(pageLiveData) | scope.h(text)
                    | scope.f(thumbnailSize);
            Object value7 = scope.O();
            if (textValue5 || value7 == empty) {
                value7 = new DocumentPageLoader(collapseLiveData, text, thumbnailSize, pageLiveData, null, 1);
                scope.k0(value7);
            }
            CallEndReporter.effectWithKeys(new Object[]{text, integer, padding}, (Block2) value7, scope);
            DocumentPage value8 = (DocumentPage) pageLiveData.getValue();
            // With no page yet, a centered full-size box shows a retry button when
            // collapseLiveData holds true and a spinner otherwise. The method then returns after
            // installing its recompose block with a final argument of 0.
            if (value8 == null) {
                scope.a0(-195783216);
                FillElement fillMaxW = androidx.compose.foundation.layout.d.c;
                LayoutPolicy materialMeasurePolicy = BoxUtils.boxPolicy(NotificationHelper.CENTER, false);
                int captionTextSize = Long.hashCode(scope.compoundKeyHash);
                CompositionRef pdfAttachmentSpec22 = scope.l();
                UiModifier pdfAttachmentSpec5 = LayoutAccess.materialize(scope, fillMaxW);
                NodeConstructor effectBuffer = ComposeNode.CONSTRUCTOR;
                scope.d0();
                if (scope.inserting) {
                    scope.k(effectBuffer);
                } else {
                    scope.n0();
                }
                Updater.set(scope, ComposeNode.SET_POLICY, materialMeasurePolicy);
                Updater.set(scope, ComposeNode.SET_LOCALS, pdfAttachmentSpec22);
                NodeSetter labelStyle = ComposeNode.SET_KEY_HASH;
                // The key hash is applied when inserting, or when the slot's value differs from
                // the current hash.
                if (scope.inserting || !Equality.areEqual(scope.O(), captionTextSize)) {
                    Strings.applyKeyHash(captionTextSize, scope, captionTextSize, labelStyle);
                }
                Updater.set(scope, ComposeNode.SET_MODIFIER, pdfAttachmentSpec5);
                if ((Boolean) collapseLiveData.getValue()) {
                    scope.a0(606621056);
                    boolean retryChanged = scope.f(backgroundLoaded);
                    Object retry = scope.O();
                    if (retryChanged || retry == empty) {
                        // The retry action is bound to backgroundLoaded, whose value is one of the
                        // loader effect's keys.
                        retry = new IntStateAction(backgroundLoaded, 2);
                        scope.k0(retry);
                    }
                    Buttons.iconButton((CallActions) retry, null, false, null, null, null, i14.retryIcon, scope, 805306368, 510);
                    scope.p(false);
                } else {
                    scope.a0(606623922);
                    ProgressSpinner.spinner(null, 0L, 0.0F, 0L, 0, 0.0F, scope, 0, 63);
                    scope.p(false);
                }
                scope.p(true);
                scope.p(false);
                Closeable2 recomposeScope = scope.t();
                if (recomposeScope != null) {
                    recomposeScope.block = new MarkdownDocumentRecompose(text, collapseEnabled, $changed, 0);
                    return;
                }
                return;
            }
            scope.a0(-195542966);
            scope.p(false);
            // The parsed list is cached per page object. It is rebuilt only when the page or
            // collapseEnabled changes, the latter seen as bits 0x70 equal to 32.
            boolean linesChanged = scope.f(value8) | ($dirty & 0x70) == 32;
            Object propName = scope.O();
            if (linesChanged || propName == empty) {
                Iterable pageLines = value8.lines;
                ArrayList destination = new ArrayList<>();
                propName = destination;
                // This acts as a 0/1 toggle that starts at 0 for each parse, so a code block left
                // open on one page does not carry into the next.
                int inCodeBlock = 0;
                for (String line : (Iterable<String>) pageLines) {
                    kr3 item;
                    parse: {
                        // With collapseEnabled false, no line is treated as a fence, heading or
                        // bullet, and every line is kept verbatim.
                        if (collapseEnabled) {
                            int length = line.length();
                            int start = 0;
                            // Leading whitespace is skipped so indented fences
                            // still toggle.
                            while (start < length && CharsKt.isWhitespace(line.charAt(start))) {
                                start++;
                            }
                            // A line made only of whitespace trims to the empty string, which
                            // never counts as a fence.
                            CharSequence trimmed = start < length ? line.subSequence(start, line.length()) : "";
                            // A code fence toggles plain rendering for the lines that follow.
                            if (StringsKt.startsWith(trimmed.toString(), "```", false)) {
                                // The fence line itself is dropped because item stays null. For
                                // example, a line of "  ```kotlin" opens a block and a later "```"
                                // closes it.
                                inCodeBlock ^= 1;
                                item = null;
                                break parse;
                            }
                        }
                        MatchResult heading;
                        if (collapseEnabled && inCodeBlock == 0) {
                            // Only the untrimmed line is matched, so "  # Title" is not a heading.
                            // "## Setup" yields text "Setup" at level 2, while "#Setup" (no space)
                            // and a run of seven marks both fail the pattern.
                            heading = HEADING_PATTERN.matchEntire(line);
                        } else {
                            heading = null;
                        }
                        if (heading != null) {
                            line = heading.getGroupValues().get(2);
                        } else if (collapseEnabled && inCodeBlock == 0 && StringsKt.startsWith(line, "- ", false)) {
                            line = "\u2022 ".concat(StringsKt.drop(line, 2));
                        }
                        String marks;
                        int headingLevel;
                        if (heading != null && (marks = heading.getGroupValues().get(1)) != null) {
                            headingLevel = marks.length();
                        } else {
                            headingLevel = 0;
                        }
                        // The third argument is true for lines inside a code block, and for every
                        // line when collapseEnabled is false. It is false for headings, bullets
                        // and ordinary text once parsing is on.
                        item = new kr3(line, headingLevel, inCodeBlock != 0 || !collapseEnabled);
                    }
                    if (item != null) {
                        destination.add(item);
                    }
                }
                scope.k0(propName);
            }
            List lines = (List) propName;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            ColumnPolicy columnMeasurePolicy = LayoutHelper.columnPolicy(Arrangements.TOP, NotificationHelper.START, scope, 0);
            int captionTextSize3 = Long.hashCode(scope.compoundKeyHash);
            CompositionRef pdfAttachmentSpec23 = scope.l();
            UiModifier pdfAttachmentSpec24 = LayoutAccess.materialize(scope, fillMaxSize);
            NodeConstructor effectBuffer3 = ComposeNode.CONSTRUCTOR;
            scope.d0();
            if (scope.inserting) {
                scope.k(effectBuffer3);
            } else {
                scope.n0();
            }
            NodeSetter setMeasurePolicy = ComposeNode.SET_POLICY;
            Updater.set(scope, setMeasurePolicy, columnMeasurePolicy);
            NodeSetter setLocalMap = ComposeNode.SET_LOCALS;
            Updater.set(scope, setLocalMap, pdfAttachmentSpec23);
            NodeSetter $composer11 = ComposeNode.SET_KEY_HASH;
            if (scope.inserting || !Equality.areEqual(scope.O(), captionTextSize3)) {
                Strings.applyKeyHash(captionTextSize3, scope, captionTextSize3, $composer11);
            }
            NodeSetter setModifier = ComposeNode.SET_MODIFIER;
            Updater.set(scope, setModifier, pdfAttachmentSpec24);
            // The navigation row is hidden only for a lone page, meaning index 0 with hasMore
            // false. Previous is enabled while the index is above 0, and next while hasMore is
            // true.
            if (thumbnailSize.g() <= 0 && !value8.hasMore) {
                scope.a0(950610784);
                scope.p(false);
            } else {
                scope.a0(950173529);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.d.a;
                VerticalAlignment centerVertically = NotificationHelper.CENTER_VERTICALLY;
                RowPolicy rowMeasurePolicy = RowHelper.rowPolicy(Arrangements.SpaceBetweenArrangement, centerVertically, scope, 54);
                int currentCompositeKeyHashCode = Long.hashCode(scope.compoundKeyHash);
                CompositionRef rowLocalMap = scope.l();
                UiModifier rowModifier = LayoutAccess.materialize(scope, fillMaxWidth);
                scope.d0();
                if (scope.inserting) {
                    // The row reuses the same node constructor as the enclosing column.
                    scope.k(effectBuffer3);
                } else {
                    scope.n0();
                }
                Updater.set(scope, setMeasurePolicy, rowMeasurePolicy);
                Updater.set(scope, setLocalMap, rowLocalMap);
                if (scope.inserting || !Equality.areEqual(scope.O(), currentCompositeKeyHashCode)) {
                    Strings.applyKeyHash(currentCompositeKeyHashCode, scope, currentCompositeKeyHashCode, $composer11);
                }
                Updater.set(scope, setModifier, rowModifier);
                boolean previousChanged = scope.f(thumbnailSize);
                Object previous = scope.O();
                if (previousChanged || previous == empty) {
                    previous = new IntStateAction(thumbnailSize, 3);
                    scope.k0(previous);
                }
                Buttons.iconButton((CallActions) previous, null, thumbnailSize.g() > 0, null, null, null, i14.previousPageIcon, scope,
                        805306368, 506);
                // The label shows the index plus one after a fixed prefix, so index 0 is labelled
                // 1.
                SnackbarHost.text(Strings.wrapNumber(thumbnailSize.g() + 1, "\u0427\u0430\u0441\u0442\u044c ", ""), null, 0L, SizeHelper.sp(13), null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 24576, 0, 262126);
                boolean nextChanged = scope.f(thumbnailSize);
                Object next = scope.O();
                if (nextChanged || next == empty) {
                    next = new IntStateAction(thumbnailSize, 4);
                    scope.k0(next);
                }
                Buttons.iconButton((CallActions) next, null, value8.hasMore, null, null, null, i14.nextPageIcon, scope, 805306368, 506);
                scope.p(true);
                Dispatcher.divider(null, 0.0F, 0L, scope, 0, 7);
                scope.p(false);
            }
            // MarkdownLinesContent receives the parsed list and is placed after the optional
            // navigation row and divider.
            BoxUtils.box(null, null, ComposableLambdas.lambda(508814079, new MarkdownLinesContent(0, lines), scope), scope, 48, 0);
            scope.p(true);
        } else {
            scope.U();
        }
        Closeable2 recomposeScope = scope.t();
        if (recomposeScope != null) {
            recomposeScope.block = new MarkdownDocumentRecompose(text, collapseEnabled, $changed, 1);
        }
    }

    /**
     * The scale state starting at 1.0 and the offset state holding 0 are recreated when the bitmap
     * changes. A new attachment string alone keeps them.
     */
    public static final void ImagePreview(Bitmap bitmap, String attachment, DialogScope scope, int $changed) {
        scope.b0(-1403736175);
        int $dirty = (scope.h(bitmap) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            // The bitmap is always checked, whatever $changed holds; the attachment string is
            // checked only when its caller bits are clear.
            $dirty |= scope.f(attachment) ? 32 : 16;
        }
        if (scope.R($dirty & 1, ($dirty & 0x13) != 18)) {
            boolean dirty = scope.f(bitmap);
            Object value = scope.O();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (dirty || value == empty) {
                value = new MutableStateValue(1.0F);
                scope.k0(value);
            }
            MutableStateValue backButtonTextLiveData = (MutableStateValue) value;
            boolean z2 = scope.f(bitmap);
            Object value3 = scope.O();
            if (z2 || value3 == empty) {
                value3 = db3.k(0L);
                scope.k0(value3);
            }
            fi2 backButtonForegroundLiveData = (fi2) value3;
            // The box is clipped to RoundedShape.RECTANGLE, and ImageLambda receives the bitmap,
            // both holders and the attachment string.
            BoxUtils.box(LayoutAccess.clip(androidx.compose.foundation.layout.d.c, RoundedShape.RECTANGLE), null,
                    ComposableLambdas.lambda(-2112178329, new ImageLambda(bitmap, backButtonTextLiveData, backButtonForegroundLiveData,
                            attachment), scope),
                    scope, 3078, 6);
        } else {
            scope.U();
        }
        Closeable2 recomposeScope = scope.t();
        if (recomposeScope != null) {
            recomposeScope.block = new ImagePreviewRecompose(bitmap, $changed, 1, attachment);
        }
    }

    /**
     * Classifies by MIME type first, and consults the file extension only for text/plain and
     * application/octet-stream. Every other type gives null.
     */
    public static final AttachmentKind detectAttachmentKind(Attachment attachment) {
        // Drops any parameters after ';' (the whole type is kept if there is none), then trims and
        // lowercases with Locale.ROOT. For example, "Text/Plain; charset=UTF-8" becomes
        // "text/plain".
        String str = StringsKt.trim((CharSequence) StringsKt.substringBefore(attachment.mimeType, ';', attachment.mimeType)).toString();
        Locale obj2 = Locale.ROOT;
        String cleanContentType = str.toLowerCase(obj2);
        // The extension is the text after the last '.', or empty when the name has no dot. For
        // example, "notes.tar.MD" gives "md".
        String attachmentName = StringsKt.substringAfterLast(attachment.name, '.', "").toLowerCase(obj2);
        // image/svg+xml is kept out of PHOTO, and since no later rule matches it, it returns null.
        if (StringsKt.startsWith(cleanContentType, "image/", false)
                && !cleanContentType.equals("image/svg+xml")) {
            return AttachmentKind.PHOTO;
        }
        if (cleanContentType.equals("application/pdf")) {
            return AttachmentKind.PDF;
        }
        // text/markdown and text/x-markdown bypass this block and return MARKDOWN at the end.
        // text/plain returns MARKDOWN for a name such as "Notes.MD" and TEXT for "notes.txt" or a
        // name without a dot.
        if (!(cleanContentType.equals("text/markdown")
                || cleanContentType.equals("text/x-markdown"))) {
            if (cleanContentType.equals("text/plain")
                    && SetsKt.setOf(new String[]{"md", "markdown"}).contains(attachmentName)) {
                return AttachmentKind.MARKDOWN;
            }
            if (cleanContentType.equals("text/plain")) {
                return AttachmentKind.TEXT;
            }
            // Generic binary content falls back to the file extension.
            if (cleanContentType.equals("application/octet-stream")) {
                // An octet-stream whose extension is not in this table, such as "data.bin" or a
                // name without a dot, returns null.
                switch (attachmentName) {
                    case "md":
                    case "markdown": {
                        return AttachmentKind.MARKDOWN;
                    }
                    case "jpg":
                    case "jpeg":
                    case "png":
                    case "gif":
                    case "webp":
                    case "avif":
                    case "heic": {
                        return AttachmentKind.PHOTO;
                    }
                    case "pdf": {
                        return AttachmentKind.PDF;
                    }
                    case "txt": {
                        return AttachmentKind.TEXT;
                    }
                }
            }
            return null;
        }
        return AttachmentKind.MARKDOWN;
    }
}
