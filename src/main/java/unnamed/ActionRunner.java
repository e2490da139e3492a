/*
 * Bundles one of thirty small actions behind a single CallActions object: a constructor stores an
 * integer kind and two operands, and invoke switches on kind, casts first and second to the types
 * that branch needs and runs it. The branches cover link clicks, selection-handle positioning,
 * HTTP/2 settings and stream callbacks, share and text-classification intents, coroutine launches
 * and small state writes. Most branches return kotlin.Unit, while others return a computed
 * PackedOffset, Size2, match, list, RichText or Boolean.TRUE. Case 15 builds a kind-16 runner
 * through the argument-swapping constructor and queues it, so those two branches must agree on
 * operand order.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.io.IOException;
import java.util.Collection;
import java.util.regex.Matcher;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.ws.RealWebSocket;

/**
 * Kind values 0 to 28 select the numbered cases in invoke, and 29 or any other value falls to the
 * default link-click branch. Nothing checks that first and second match the kind, so a mismatch
 * surfaces as a ClassCastException inside invoke.
 */
public final class ActionRunner implements unnamed.CallActions {
    public final int kind;
    /**
     * First operand, whose expected type depends on kind, for example a ReaderRunnable for kind 15
     * or an ObjectBox for kind 16.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the values as given, so callers must pass operands in the order the chosen case casts
     * them.
     */
    public ActionRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Swaps its arguments: the ObjectBox becomes first and the other object second. For example,
     * new ActionRunner(connection, holder, 16) gives first = holder and second = connection, which
     * is what case 16 expects.
     */
    public ActionRunner(Object first, unnamed.ObjectBox second, int kind) {
        this.kind = kind;
        this.first = second;
        this.second = first;
    }

    /**
     * Always builds kind 29, so invoke takes the default branch, and the state argument is not
     * stored.
     */
    public ActionRunner(unnamed.TransformState unusedState, unnamed.LinkClick click, unnamed.LinkContext context) {
        this.kind   = 29;
        this.first  = click;
        this.second = context;
    }

    /**
     * Any Throwable, checked ones included, leaves through rethrowUnchecked, so invoke needs no
     * throws clause.
     */
    @Override public final Object invoke() { try {
        switch (this.kind) {
            default: {
                // Opens a clicked link or hands it to its click handler.
                unnamed.LinkClick span = (LinkClick) first;
                unnamed.LinkContext context = (LinkContext) second;
                // Only UrlSpan and ActionSpan tags do anything, and any other span type falls
                // through to Unit.
                unnamed.LinkSpan linkSpan = (LinkSpan) span.tag;
                if (linkSpan instanceof unnamed.UrlSpan) {
                    unnamed.SpanClickHandler clickHandler = ((UrlSpan) linkSpan).clickHandler;
                    // A handler on the UrlSpan takes precedence over opening the URL.
                    if (clickHandler != null) {
                        clickHandler.onClick(linkSpan);
                    } else {
                        try {
                            String url = ((UrlSpan) linkSpan).url;
                            // getClass() throws NullPointerException if context is null, before
                            // any intent is built.
                            context.getClass();
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                Context context2 = context.context;
                                context2.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // Rewrapping as IllegalArgumentException lets the catch just below
                                // absorb it, so a URL no activity can handle is dropped silently.
                                throw new IllegalArgumentException(MessageText.join('.', "Can't open ", url), e);
                            }
                        } catch (IllegalArgumentException unused) {
                        }
                    }
                } else if (linkSpan instanceof ActionSpan) {
                    unnamed.SpanClickHandler actionSpanOnClick = ((ActionSpan) linkSpan).clickHandler;
                    if (actionSpanOnClick != null) {
                        actionSpanOnClick.onClick(linkSpan);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                // Computes where to draw a selection handle: the horizontal touch position clamped
                // to the anchor line, at that line's vertical centre. Any missing piece (no drag
                // position, empty text, no anchor, no layout) leaves the NaN default.
                unnamed.TextInputState state = (TextInputState) first;
                long offset = ((unnamed.PackedOffset) ((unnamed.Callback2) second).getValue()).packed;
                // packed pair of NaN coordinates, used when no position is found
                long anchorOffset = 9205357640488583168L;
                unnamed.PackedOffset anchor = state.currentDragPosition();
                if (anchor != null) {
                    long pos = anchor.packed;
                    unnamed.RichText value = state.visibleText();
                    if (value != null && value.text.length() != 0) {
                        unnamed.Anchor selectionAnchor = (Anchor) state.selectionOrigin.getValue();
                        // -1 means no anchor is set, and otherwise the anchor's ordinal is mapped
                        // through TextFieldAnchorMap to a branch number.
                        int selectionAnchorOffset = selectionAnchor == null ? -1 : unnamed.TextFieldAnchorMap.$SwitchMap$unnamed$Anchor[selectionAnchor.ordinal()];
                        if (selectionAnchorOffset != -1) {
                            int offsetLine;
                            // Branches 1 and 2 read the high 32 bits of the packed range and
                            // branch 3 the low 32 bits. Any other value goes to
                            // BranchErrors.unmatched and invoke returns null.
                            if (selectionAnchorOffset != 1 && selectionAnchorOffset != 2) {
                                if (selectionAnchorOffset != 3) {
                                    unnamed.BranchErrors.unmatched();
                                    return null;
                                }
                                long textRange = state.currentValue().text;
                                int i = TextRanges.reserved;
                                offsetLine = (int) (textRange & 4294967295L);
                            } else {
                                long textRange2 = state.currentValue().text;
                                int j2 = TextRanges.reserved;
                                offsetLine = (int) (textRange2 >> 32);
                            }
                            unnamed.LayoutResult layoutResult = state.layoutState;
                            if (layoutResult != null) {
                                unnamed.TextLayout layout = layoutResult.layout();
                                if (layout != null) {
                                    unnamed.LayoutResult layoutResult2 = state.layoutState;
                                    if (layoutResult2 != null) {
                                        unnamed.RichText annotatedText = layoutResult2.source.text;
                                        if (annotatedText != null) {
                                            // The offset is mapped into transformed text and
                                            // clamped to 0..length, so an offset past the end
                                            // still finds a line.
                                            int lineOffset = kotlin.ranges.RangesKt.coerceIn(state.offsetMapping.originalToTransformed(offsetLine), 0, annotatedText.text.length());
                                            // translate returns a packed pair whose high 32 bits
                                            // hold the X coordinate as float bits.
                                            float touchX = Float.intBitsToFloat((int) (layout.translate(pos) >> 32));
                                            unnamed.LayoutSource itemLayoutInfo = layout.paragraph;
                                            unnamed.LayoutSource paragraphs = itemLayoutInfo;
                                            int line = paragraphs.lineForOffset(lineOffset);
                                            float lineLeft = itemLayoutInfo.lineLeft(line);
                                            float lineRight = itemLayoutInfo.lineRight(line);
                                            // min and max keep the bounds ordered even when
                                            // lineLeft exceeds lineRight. For example, touchX 300
                                            // on a line spanning 10..200 clamps to 200.
                                            float clampedX = kotlin.ranges.RangesKt.coerceIn(touchX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // A position is produced only when offset is zero or
                                            // the touch lies no farther outside the line than
                                            // (int)(offset >> 32) / 2, using integer division.
                                            // Otherwise the NaN default is returned.
                                            if (unnamed.PackedOffset.isSame(offset, 0L) || !(Math.abs(touchX - clampedX) > ((int) (offset >> 32)) / 2)) {
                                                float top = paragraphs.lineTop(line);
                                                // For example, a line with top 40 and bottom 60
                                                // gives centerY 50.
                                                float centerY = ((paragraphs.lineBottom(line) - top) / 2.0f) + top;
                                                // Packs clampedX into the high 32 bits and centerY
                                                // into the low 32 bits, the same layout the
                                                // translate result is read with above.
                                                anchorOffset = ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new unnamed.PackedOffset(anchorOffset);
            }
            case 27: {
                unnamed.TaskScope $this$launch = (TaskScope) first;
                unnamed.Action1 action = (Action1) second;
                // CoroutineStart.UNDISPATCHED runs the ChatFlow body on the current thread up to
                // its first suspension before launch returns.
                BuildersKt.launch($this$launch, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new unnamed.ChatFlow(action, null, 23), 1);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                Context context3 = (Context) first;
                TextClassification result = (TextClassification) second;
                String resultText = result.getText();
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                PendingIntent pendingIntent = PendingIntent.getActivity(context3, resultText != null ? resultText.hashCode() : 0, result.getIntent(), 201326592);
                // From API 34 the send carries options from
                // WorkCompatApi.allowBackgroundActivityStarts, and a cancelled PendingIntent is
                // only logged. Below 34 the CanceledException propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(unnamed.WorkCompatApi.allowBackgroundActivityStarts(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e2) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e2);
                    }
                } else {
                    pendingIntent.send();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                Enum option = (Enum) first;
                unnamed.Callback2 cb = (Callback2) second;
                // Stores option.name(), a String, not the enum constant itself.
                cb.setValue(option.name());
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                // Positions the dragged handle of a selection container from the selection bounds,
                // and no selection or no dragged handle keeps the NaN default.
                unnamed.CursorHandle handle = (CursorHandle) first;
                long j = ((unnamed.PackedOffset) ((unnamed.Callback2) second).getValue()).packed;
                // packed pair of NaN coordinates, used when no position is found
                long position = 9205357640488583168L;
                unnamed.SelectionBounds bounds = handle.selection();
                if (bounds != null) {
                    unnamed.Anchor dragged = handle.draggingHandle();
                    int branch = dragged == null ? -1 : unnamed.CursorHandleAnchorMap.$SwitchMap$unnamed$Anchor[dragged.ordinal()];
                    if (branch != -1) {
                        // Branch 1 positions from bounds.start and branch 2 from bounds.end.
                        // Branch 3 reports through Failures.illegalState that cursors are
                        // unsupported, any other value goes to BranchErrors.unmatched, and both
                        // then return null.
                        if (branch != 1) {
                            if (branch != 2) {
                                if (branch != 3) {
                                    unnamed.BranchErrors.unmatched();
                                    return null;
                                }
                                unnamed.Failures.illegalState("SelectionContainer does not support cursor");
                                return null;
                            }
                            position = ComposeUtils.positionFor(handle, j, bounds.end);
                        } else {
                            position = ComposeUtils.positionFor(handle, j, bounds.start);
                        }
                    }
                }
                return new unnamed.PackedOffset(position);
            }
            case 23: {
                kotlin.text.Regex pattern = (kotlin.text.Regex) first;
                CharSequence input = (CharSequence) second;
                // Searches input from index 0 with the Regex's underlying java.util.regex.Pattern.
                Matcher matcher = pattern.toPattern().matcher(input);
                return unnamed.RegexMatches.find(matcher, 0, input);
            }
            case 22: {
                // Adds every occupied element of an open-addressing table to set. The metadata
                // holds one byte per slot and eight slots per long, and byte i of word w belongs
                // to elements[w * 8 + i], so byte 3 of word 1 maps to elements[11].
                ValueArrays arrays = (ValueArrays) first;
                java.util.Collection set = (java.util.Collection) second;
                Object[] objArr = arrays.elements;
                long[] jArr = arrays.metadata;
                // length is the index of the last word scanned, so the final word of metadata is
                // never read.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        long j2 = jArr[i2];
                        // Skips a word whose bytes all have the high bit set and the low bit
                        // clear, without testing them one by one.
                        if ((((~j2) << 7) & j2 & 0x8080808080808080L) != 0x8080808080808080L) {
                            int i3 = 8;
                            // This is 8 for every word before the last scanned one and 7 for the
                            // last, because ~(i2 - length) is negative only when i2 equals length.
                            // For example, with three metadata words length is 1: word 0 reads 8
                            // bytes, and word 1 reads 7 and ends the loop.
                            int i4 = 8 - ((~(i2 - length)) >>> 31);
                            for (int i5 = 0; i5 < i4; i5++) {
                                // bytes below 128 mark occupied slots
                                if ((255 & j2) < 128) {
                                    set.add(objArr[(i2 << 3) + i5]);
                                }
                                // Shifting right by 8 brings the next slot's byte into the low
                                // position.
                                j2 >>= i3;
                            }
                            // A short count only happens on the last word, so the scan stops
                            // there.
                            if (i4 != 8) {
                                break;
                            }
                        }
                        if (i2 == length) {
                            break;
                        }
                        i2++;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                Context context4 = (Context) first;
                CallActions block = (CallActions) second;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The extra carries a fixed invitation text with a download link.
                intent.putExtra("android.intent.extra.TEXT", "Салом! \uD83D\uDC9B Скачай приложение для Android: https://app.example/");
                Intent chooser = Intent.createChooser(intent, "Пригласить в Салом");
                context4.startActivity(chooser);
                // block runs only after startActivity returns, so if the chooser cannot start, the
                // exception leaves invoke and block is skipped.
                block.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                Sheet sheet = (Sheet) first;
                unnamed.TaskScope coroutineScope = (TaskScope) second;
                // controller.state is called as a one-argument function with PartiallyExpanded,
                // and the animation launches only when it returns true. The branch returns TRUE
                // either way.
                if (((Boolean) ((Action1) sheet.controller.state).invoke(SheetPosition.PartiallyExpanded)).booleanValue()) {
                    BuildersKt.launch(coroutineScope, null, null, new unnamed.SheetAnimation(sheet, null, 7), 3);
                }
                return Boolean.TRUE;
            }
            case 19: {
                SessionSource source = (SessionSource) first;
                SessionSource this_of = (SessionSource) second;
                this_of.assign(source.value());
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Pending pending = (Pending) first;
                PendingRequest request = (PendingRequest) second;
                return new unnamed.PendingEntry(pending, java.util.Collections.emptyMap(), request);
            }
            case 17: {
                kotlin.Lazy $connection$delegate = (kotlin.Lazy) first;
                TargetHolder scheduler = (TargetHolder) second;
                // Reading the Lazy here creates the connection on first use, and the same instance
                // goes to both the ItemSource and the entry.
                ConnectionState connection = (ConnectionState) $connection$delegate.getValue();
                ItemSource valueSource = new ItemSource((unnamed.ItemInfo) scheduler.state.target.getValue(), connection);
                return new unnamed.ConnectionEntry(scheduler, connection, valueSource);
            }
            case 16: {
                ObjectBox settingsRef = (ObjectBox) first;
                Http2Connection http2Connection = (Http2Connection) second;
                // Runs on the settings listener queue after case 15 has stored the merged Settings
                // in the box, so the listener sees the merged settings, not the raw frame.
                http2Connection.getListener$okhttp().onSettings(http2Connection, (Settings) settingsRef.value);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                // Handles a SETTINGS frame from the peer. It merges the frame into the
                // connection's peer settings, acknowledges it through the writer, queues the
                // listener as kind 16, and then shifts each open stream's write window by the
                // change in initial window size.
                Http2Connection.ReaderRunnable reader = (Http2Connection.ReaderRunnable) first;
                Settings peerSettings = (Settings) second;
                // The box carries the merged Settings out of the inner lock, to the
                // acknowledgement write and to the queued kind-16 runner.
                ObjectBox settingsRef2 = new ObjectBox();
                Http2Connection http2Connection2 = Http2Internals.connection(reader);
                long delta;
                Http2Stream[] streamsToUpdate = null;
                // The writer is held across both the merge and the write below it, so no other
                // holder of it can come between them.
                synchronized (http2Connection2.getWriter()) {
                    synchronized (http2Connection2) {
                        Settings oldSettings = http2Connection2.getPeerSettings();
                        Settings googleSettings = new Settings();
                        oldSettings.getClass();
                        // Starts from every entry set in oldSettings, then overlays
                        // entries set in peerSettings. Peer values win for ids 0..9, and ids the
                        // peer leaves unset keep their old values.
                        for (int i6 = 0; i6 < 10; i6++) {
                            if (oldSettings.isSet(i6)) {
                                googleSettings.set(i6, oldSettings.get(i6));
                            }
                        }
                        for (int i7 = 0; i7 < 10; i7++) {
                            if (peerSettings.isSet(i7)) {
                                googleSettings.set(i7, peerSettings.get(i7));
                            }
                        }
                        settingsRef2.value = googleSettings;
                        // The arithmetic is done in long, so the difference of two int window
                        // sizes cannot overflow. For example, old 65535 and new 1048576 give delta
                        // 983041, which raises each stream's limit by that amount.
                        delta = (long) googleSettings.getInitialWindowSize() - oldSettings.getInitialWindowSize();
                        // Streams are copied to an array under the connection lock so they can be
                        // updated after both locks are released.
                        if (delta != 0 && !http2Connection2.getStreams$okhttp().isEmpty()) {
                            streamsToUpdate = (Http2Stream[]) http2Connection2.getStreams$okhttp().values().toArray(new Http2Stream[0]);
                        }
                        Settings merged = (Settings) settingsRef2.value;
                        merged.getClass();
                        http2Connection2.setPeerSettings(merged);
                        // The listener runs later on the settings listener queue, in a task named
                        // after the connection plus " onSettings", outside these locks.
                        Http2Internals.settingsListenerQueue(http2Connection2).execute(http2Connection2.getConnectionName$okhttp() + " onSettings", 0L, true, (kotlin.jvm.functions.Function0) new ActionRunner(http2Connection2, settingsRef2, 16));
                    }
                    try {
                        // An IOException while acknowledging closes the whole connection, with
                        // PROTOCOL_ERROR given for both error codes.
                        http2Connection2.getWriter().applyAndAckSettings((Settings) settingsRef2.value);
                    } catch (IOException e3) {
                        http2Connection2.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e3);
                    }
                }
                // streamsToUpdate is null when delta is zero or no streams were open, and then no
                // stream is touched.
                if (streamsToUpdate != null) {
                    for (Http2Stream stream : streamsToUpdate) {
                        // Each stream's write window shifts by delta under that stream's own monitor. Waiters
                        // are woken only when delta is positive.
                        synchronized (stream) {
                            stream.setWriteBytesMaximum$okhttp(stream.getWriteBytesMaximum() + delta);
                            if (delta > 0) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                // Delivers a newly received stream to the connection's listener.
                Http2Connection http2ConnectionOnStream = (Http2Connection) first;
                Http2Stream receivedStreamOnStream = (Http2Stream) second;
                try {
                    // keeps the IOException handler valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    http2ConnectionOnStream.getListener$okhttp().onStream(receivedStreamOnStream);
                } catch (IOException e4) {
                    Platform.Companion.getClass();
                    // A listener IOException is logged at level 4 with the connection name, and
                    // then the stream is closed with PROTOCOL_ERROR. An IOException from that
                    // close is ignored.
                    Platform.Companion.get().log("Http2Connection.Listener failure for " + http2ConnectionOnStream.getConnectionName$okhttp(), 4, e4);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        receivedStreamOnStream.close(ErrorCode.PROTOCOL_ERROR, e4);
                    } catch (IOException unused2) {
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                ObjectBox state = (ObjectBox) first;
                Object block2 = second;
                // Replaces whatever the box held with a new mutable state seeded with second.
                state.value = StateFactory.mutableStateOf(block2);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                SalomClient client = (SalomClient) first;
                RealWebSocket sentSocketOnOpen = (RealWebSocket) second;
                // The field is cleared only if it still points at this socket, so a socket opened
                // since then is kept.
                if (client.socket == sentSocketOnOpen) {
                    client.socket = null;
                }
                // Closes with status 1000 and reason "Chat closed" whether or not the field was
                // cleared.
                sentSocketOnOpen.close(1000, "Chat closed");
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                TransformLink link = (TransformLink) first;
                Object shaderBrush = second;
                link.callback.invoke(shaderBrush);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                LayoutMeasure layoutMeasure = (LayoutMeasure) first;
                CallActions measurable = (CallActions) second;
                // Calls measurable to get the constraints, measures with them, and packs the
                // measured result into one long for Size2.
                long size = unnamed.SizeMath.pack(layoutMeasure.measure((unnamed.LayoutConstraints) measurable.invoke()));
                return new unnamed.Size2(size);
            }
            case 9: {
                ObjectBox state2 = (ObjectBox) first;
                Action1 onSettled = (Action1) second;
                onSettled.invoke(state2.value);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // Finds the first group node or slot holding key, either directly or inside a
                // WrappedValue, compared by identity. Returns Equality.slotEntries for that
                // position plus composer.extraEntries(), or the empty list when collectsSlots is
                // false or nothing matches.
                unnamed.ScopeRef scopeRef = (ScopeRef) first;
                Object key = second;
                unnamed.DialogScope composer = scopeRef.scope;
                unnamed.SlotStore slots = composer.slots;
                Collection result = java.util.Collections.EMPTY_LIST;
                unnamed.SlotPosition position = null;
                Object found = null;
                if (composer.collectsSlots) {
                    // The reader is closed in the finally below on every exit from the search.
                    unnamed.SlotCursor cursor = slots.openReader();
                    search: {
                        hit: {
                            try {
                                int next;
                                groupLoop: for (int group = 0; group < cursor.size; group = next) {
                                    nodeCheck: {
                                        // A group's node is checked before its slots, and a node
                                        // match records the group with a null slot.
                                        if (cursor.hasNode(group)) {
                                            Object node = cursor.node(group);
                                            if (node != key) {
                                                unnamed.WrappedValue wrapped;
                                                if (node instanceof WrappedValue) {
                                                    wrapped = (WrappedValue) node;
                                                } else {
                                                    wrapped = null;
                                                }
                                                if ((wrapped != null ? wrapped.value : null) != key) {
                                                    break nodeCheck;
                                                }
                                            }
                                            position = new unnamed.SlotPosition(group, null);
                                            break hit;
                                        }
                                    }
                                    int[] groupData = cursor.groups;
                                    int slotStart = unnamed.GroupIndex.slotStart(groupData, group);
                                    next = group + 1;
                                    // the group's slots end where the next group's slots begin
                                    int slotCount = (next < cursor.size ? groupData[next * 5 + 4] : cursor.slotsSize) - slotStart;
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        Object slotValue = cursor.slotAt(group, slot);
                                        if (slotValue != key) {
                                            unnamed.WrappedValue wrapped;
                                            if (slotValue instanceof WrappedValue) {
                                                wrapped = (WrappedValue) slotValue;
                                            } else {
                                                wrapped = null;
                                            }
                                            if ((wrapped != null ? wrapped.value : null) != key) {
                                                slot++;
                                                continue;
                                            }
                                        }
                                        position = new unnamed.SlotPosition(group, slot);
                                        found = position;
                                        // A slot match sets found here and exits through break
                                        // search, skipping the assignment after the hit block.
                                        break groupLoop;
                                    }
                                }
                                break search;
                            } finally {
                                cursor.close();
                            }
                        }
                        // Reached only from a node match.
                        found = position;
                    }
                    if (found != null) {
                        int foundGroup = position.group;
                        Integer foundSlot = position.slot;
                        if (composer.collectsSlots) {
                            // A fresh reader is opened because the search reader was already
                            // closed.
                            unnamed.SlotCursor reader = slots.openReader();
                            try {
                                result = unnamed.Equality.slotEntries(reader, foundGroup, foundSlot);
                            } finally {
                                reader.close();
                            }
                        }
                        // extraEntries are appended after the slot entries.
                        result = kotlin.collections.CollectionsKt.plus(result, composer.extraEntries());
                    }
                }
                return result;
            }
            case 7: {
                Action1 action = (Action1) first;
                Object payload = second;
                // A null action makes this branch a no-op.
                if (action != null) {
                    action.invoke(payload);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                unnamed.TimedMessage this_onMessage = (TimedMessage) first;
                Action1 callback = (Action1) second;
                Number milliseconds = this_onMessage.time;
                // Nothing happens when either the time or the callback is null, and otherwise the
                // time is passed as a Long.
                if (milliseconds != null) {
                    if (callback != null) {
                        callback.invoke(Long.valueOf(milliseconds.longValue()));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                unnamed.TaskScope this_awaitPointerSlopOrCancellation = (TaskScope) first;
                unnamed.vo3 state3 = (vo3) second;
                // Returns TRUE as soon as the coroutine is launched, not when it completes.
                BuildersKt.launch(this_awaitPointerSlopOrCancellation, null, null, new unnamed.DispatcherSwitch(state3, null, 0), 3);
                return Boolean.TRUE;
            }
            case 4: {
                TransformState text = (TransformState) first;
                RichText initialText = (RichText) second;
                // With no transform state, initialText is returned unchanged.
                if (text == null) {
                    return initialText;
                }
                java.util.List changes = text.changes;
                boolean isEmpty = changes.isEmpty();
                RichText text2 = text.text;
                if (!isEmpty) {
                    // Applies each change in list order to one builder seeded with the current
                    // text, so later changes see the edits of earlier ones.
                    TextBuilder builder = new unnamed.TextBuilder(text2);
                    int size2 = changes.size();
                    for (int i8 = 0; i8 < size2; i8++) {
                        unnamed.Action1 change = (Action1) changes.get(i8);
                        change.invoke(builder);
                    }
                    text2 = builder.result;
                }
                // The result is stored back on text, so its text field holds the accumulated
                // result after each invoke.
                text.text = text2;
                RichText annotatedText2 = text.text;
                // Falls back to initialText when no text has been produced.
                return annotatedText2 == null ? initialText : annotatedText2;
            }
            case 3: {
                unnamed.TextValue textFieldValue = (TextValue) first;
                unnamed.Callback2 state4 = (Callback2) second;
                // Writes the state only when the text range or the selection differs, so an
                // unchanged value causes no state write.
                if (!unnamed.TextRanges.equalsRange(textFieldValue.text, ((unnamed.TextValue) state4.getValue()).text) || !unnamed.Equality.equal(textFieldValue.selection, ((unnamed.TextValue) state4.getValue()).selection)) {
                    state4.setValue(textFieldValue);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                MeasuredNode this_measure = (MeasuredNode) first;
                unnamed.MeasuringScope measureScope = (MeasuringScope) second;
                // Stores on this_measure the measure policy's result for the node's current size
                // and layout direction.
                this_measure.measureResult = this_measure.measurePolicy.measure(measureScope.node.getSize(), measureScope.getLayoutDirection(), measureScope);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ValueSink this_write = (ValueSink) first;
                Object item = second;
                this_write.write(item);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                ObjectBox this_invoke = (ObjectBox) first;
                unnamed.CallActions callActions = (CallActions) second;
                // Runs the supplied action and keeps its return value in the box.
                this_invoke.value = callActions.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    } catch (Throwable t) { throw rethrowUnchecked(t); } }

    /**
     * The unchecked cast to T erases to Throwable, so t is thrown as it is. The RuntimeException
     * return type only lets callers write throw around the call, and nothing is ever returned.
     */
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T { throw (T) t; }
}
