/*
 * Packs unrelated suspend blocks into one class, with caseIndex choosing the body: cases 0 to 17
 * each have their own code, and any other index runs the preference-key check. invoke casts its
 * arguments to what the chosen case expects, calls create to get a fresh copy, and runs that
 * copy's invokeSuspend with Unit. create keeps the case, pinning any index outside 0 to 17 to 18,
 * and either stores the incoming receiver in value or reuses this.value as a captured object.
 * Bodies cover update lookup, paged file reading, auth calls, WebRTC call events, message
 * clearing, job replacement, database access and bitmap work. Any throwable leaves invokeSuspend
 * unchecked through rethrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.json.JSONObject;
import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

public final class MultiCaseSuspendLambda extends LambdaArityBase implements Block2 {
    /**
     * Fixed per instance; it picks both the constructor used in create and the body run in
     * invokeSuspend, so the two switches must stay in step.
     */
    public final int caseIndex;
    /**
     * For cases 0, 2, 8, 9, 10, 14 and 18 this is the receiver that create copies in. For the
     * other cases it is the first captured object, set by the four-argument constructor.
     */
    public Object value;
    /**
     * The second captured object. For receiver cases it is the only one, and each case casts it to
     * its own type.
     */
    public final Object arg;

    /**
     * The only constructor that needs no index; it always builds case 9, whose block receives the
     * Database.
     */
    public MultiCaseSuspendLambda(Continuation completion, Function1 block) {
        super(2, completion);
        caseIndex = 9;
        arg = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int caseIndex = this.caseIndex;
        Object arg = this.arg;
        switch (caseIndex) {
            case 0: {
                MultiCaseSuspendLambda copy = new MultiCaseSuspendLambda((UpdateRequest) arg, completion, 0);
                copy.value = value;
                return copy;
            }
            // From here through case 17 (except 2, 8, 10 and 14) no receiver is taken; the copy
            // reuses both captured objects.
            case 1:
                return new MultiCaseSuspendLambda((DocumentSource) this.value, (Scheduler) arg, completion, 1);
            case 2: {
                MultiCaseSuspendLambda copy = new MultiCaseSuspendLambda((SessionManager) arg, completion, 2);
                copy.value = value;
                return copy;
            }
            case 3:
                return new MultiCaseSuspendLambda((SessionManager) this.value, (String) arg, completion, 3);
            case 4:
                return new MultiCaseSuspendLambda((WebRtcCall) this.value, (MediaStreamTrack) arg, completion, 4);
            case 5:
                return new MultiCaseSuspendLambda((WebRtcCall) this.value, (String) arg, completion, 5);
            case 6:
                return new MultiCaseSuspendLambda((WebRtcCall) this.value, (Function0) arg, completion, 6);
            case 7:
                return new MultiCaseSuspendLambda((MessageStore) this.value, (CallParams) arg, completion, 7);
            case 8: {
                MultiCaseSuspendLambda copy = new MultiCaseSuspendLambda((JobHolder) arg, completion, 8);
                copy.value = value;
                return copy;
            }
            case 9: {
                MultiCaseSuspendLambda copy = new MultiCaseSuspendLambda(completion, (Function1) arg);
                copy.value = value;
                return copy;
            }
            case 10: {
                MultiCaseSuspendLambda copy = new MultiCaseSuspendLambda((StoreState) arg, completion, 10);
                copy.value = value;
                return copy;
            }
            case 11:
                return new MultiCaseSuspendLambda((Presenter) this.value, (Event) arg, completion, 11);
            case 12:
                return new MultiCaseSuspendLambda((Presenter) this.value, (Command) arg, completion, 12);
            case 13:
                return new MultiCaseSuspendLambda((IncomingCall) this.value, (Callback2) arg, completion, 13);
            case 14: {
                MultiCaseSuspendLambda copy = new MultiCaseSuspendLambda((Function2) arg, completion, 14);
                copy.value = value;
                return copy;
            }
            case 15:
                return new MultiCaseSuspendLambda((RectCalculator) this.value, (Bitmap) arg, completion, 15);
            case 16:
                return new MultiCaseSuspendLambda((GalleryAvatarStore) this.value, (Uri) arg, completion, 16);
            case 17:
                return new MultiCaseSuspendLambda((String) this.value, (RenderOptions) arg, completion, 17);
            // Any index above 17 or below 0 lands here, and the copy is pinned to 18.
            default: {
                MultiCaseSuspendLambda copy = new MultiCaseSuspendLambda((Set) arg, completion, 18);
                copy.value = value;
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 1:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 2:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 3:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 4: {
                ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            }
            case 8:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 9:
                // Case 9's receiver is a DatabaseConnection, case 10's a StoreState and case 18's a
                // PreferencesMap, not a scope. The casts here must match the receiver casts in
                // invokeSuspend.
                return ((MultiCaseSuspendLambda) create((DatabaseConnection) first, (Continuation) second)).invokeSuspend(unit);
            case 10:
                return ((MultiCaseSuspendLambda) create((StoreState) first, (Continuation) second)).invokeSuspend(unit);
            case 11: {
                ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            }
            case 14:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 15:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 16:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 17:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            default:
                return ((MultiCaseSuspendLambda) create((PreferencesMap) first, (Continuation) second)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        try {
        int caseIndex = this.caseIndex;
        // Starting result for the boolean cases 8, 10 and 18; it stays false unless a case sets
        // it.
        boolean flag = false;
        UpdateInfo storedUpdate = null;
        // Stays null unless a case fills it; cases 7 and 16 return it as null when they fall
        // through after an error call.
        Object output = null;
        switch (caseIndex) {
            case 0: {
                UpdateRequest request = (UpdateRequest) this.arg;
                CoroutineScope scope = (CoroutineScope) this.value;
                ResultKt.J(suspendResult);
                UpdateInfo fetched;
                try {
                    // A value from Equality.G is passed with request.b, request.d and request.c to
                    // the notifier and, if neither call throws, returned directly.
                    fetched = Equality.G();
                    NotificationHelper.Variant21.notifyIfNewerAvailable(request.b, request.d, request.c, fetched);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Exception failure = e;
                    // Fallback to the last stored release JSON. A parse error becomes a
                    // Result.Failure and counts as no stored value.
                    String string = request.m.getString("download_release", null);
                    if (string != null) {
                        Object parsed;
                        try {
                            parsed = Equality.N(new JSONObject(string));
                        } catch (Throwable parseError) {
                            parsed = new Result.Failure(parseError);
                        }
                        if (!(parsed instanceof Result.Failure)) {
                            output = parsed;
                        }
                        storedUpdate = (UpdateInfo) output;
                        output = storedUpdate;
                    }
                    // A stored release is used only if it parsed and its releaseCode is above
                    // request.d. With d = 40, a stored code of 40 rethrows the original failure,
                    // while 41 is returned instead. A missing or unparsable entry leaves output
                    // null and also rethrows.
                    if (output == null || storedUpdate.releaseCode <= request.d) {
                        throw failure;
                    }
                    fetched = storedUpdate;
                }
                return fetched;
            }
            case 1: {
                ResultKt.J(suspendResult);
                // Reads one page of the file; the page index comes from scheduler.g().
                File file = ((DocumentSource) this.value).getFile();
                Scheduler scheduler = (Scheduler) this.arg;
                kotlin.text.Regex pattern = AttachmentUtils.HEADING_PATTERN;
                int chunkIndex = scheduler.g();
                // getClass() only forces a NullPointerException here if there is no file.
                file.getClass();
                FileInputStream input = new FileInputStream(file);
                BufferedInputStream buffered = new BufferedInputStream(input, 8192);
                Throwable failure;
                readBlock:
                {
                    BufferedReader reader;
                    try {
                        // Pick the charset from a UTF-16 byte order mark, if any
                        buffered.mark(2);
                        int firstByte = buffered.read();
                        int secondByte = buffered.read();
                        buffered.reset();
                        // FF FE or FE FF as the first two bytes selects the BOM charset; mark and
                        // reset put those bytes back, so the reader still decodes them.
                        Charset charset = (firstByte == 255 && secondByte == 254 || firstByte == 254 && secondByte == 255 ? 1 : 0) != 0
                                ? ByteOrderCharsets.bomCharset : ByteOrderCharsets.defaultCharset;
                        InputStreamReader streamReader = new InputStreamReader(buffered, charset);
                        reader = new BufferedReader(streamReader, 8192);
                    } catch (Throwable readError) {
                        // A failure while building the reader jumps to the outer handler, which
                        // deals with buffered.
                        failure = readError;
                        break readBlock;
                    }

                    DocumentPage chunk;
                    try {
                        // Skip to the requested chunk of 98304 chars, keeping surrogate pairs whole
                        long remaining;
                        if (chunkIndex > 0) {
                            // For chunk 2 this skips 2 * 98304 - 1 = 196607 chars, leaving the
                            // last char of the previous chunk to be read next for the surrogate
                            // check.
                            remaining = chunkIndex * 98304L - 1L;
                        } else {
                            remaining = 0L;
                        }
                        long skipped;
                        // skip may return fewer chars than asked, so it loops; a return of 0 means
                        // the input ended early.
                        for (; remaining > 0L; remaining -= skipped) {
                            skipped = reader.skip(remaining);
                            if (skipped == 0L) {
                                break;
                            }
                        }
                        int leading;
                        // If the char before this chunk is a high surrogate and the next is its
                        // low half, that low half was already appended to the previous chunk, so
                        // it stays consumed and this chunk reads one char fewer; otherwise reset
                        // puts it back.
                        if (chunkIndex > 0) {
                            int previous = reader.read();
                            reader.mark(1);
                            int next = reader.read();
                            if (previous >= 0 && next >= 0 && Character.isHighSurrogate((char) previous)
                                    && Character.isLowSurrogate((char) next)) {
                                leading = 1;
                            } else {
                                reader.reset();
                                leading = 0;
                            }
                        } else {
                            leading = 0;
                        }
                        int capacity = 98304 - leading;
                        char[] buffer = new char[capacity];
                        int count;
                        int read;
                        // read may return fewer chars than asked, so this loops until the buffer
                        // is full or the input ends.
                        for (count = 0; count < capacity; count += read) {
                            read = reader.read(buffer, count, capacity - count);
                            if (read < 0) {
                                break;
                            }
                        }
                        // One char past the buffer is peeked. If the buffer ends with a high
                        // surrogate and this char is its low half, it is appended so the pair
                        // isn't split; the next chunk's leading check then drops it.
                        int following = reader.read();
                        int trailing;
                        if (count > 0 && following >= 0 && Character.isHighSurrogate(buffer[count - 1])
                                && Character.isLowSurrogate((char) following)) {
                            trailing = 1;
                        } else {
                            trailing = 0;
                        }
                        // True when any char remains beyond what this chunk returns: the peeked
                        // char itself, or, when it was appended, one more char after it.
                        boolean hasMore = trailing != 0 ? reader.read() >= 0 : following >= 0;
                        String text = new String(buffer, 0, count) + (trailing != 0 ? String.valueOf((char) following) : "");
                        // Only chunk 0, the one that can start with the U+FEFF mark, goes through
                        // StringsKt.O with it.
                        String normalized = chunkIndex == 0 ? StringsKt.O(text, "\ufeff") : text;
                        LineSplitter splitter = new LineSplitter(normalized, 1);
                        MultiActionFunction transform = new MultiActionFunction(2);
                        Lines lines = Lines.a;
                        // The page's line list comes from a LazySequence over the LineSplitter and
                        // MultiActionFunction(2), collected by SequenceUtils.o0.
                        List list = SequenceUtils.o0(new LazySequence(splitter, transform));
                        chunk = new DocumentPage(list, hasMore);
                    } catch (Throwable readError) {
                        // A read error is passed with the reader to CloseFinallyHelper.l and then
                        // carried in failure to the outer block.
                        try {
                            throw readError;
                        } catch (Throwable closeError) {
                            try {
                                CloseFinallyHelper.l(reader, readError);
                                throw closeError;
                            } catch (Throwable nestedError) {
                                failure = nestedError;
                                break readBlock;
                            }
                        }
                    }
                    try {
                        // An error from closing the reader also goes to the outer block; buffered
                        // is closed only after the reader closed without error.
                        reader.close();
                    } catch (Throwable closeError) {
                        failure = closeError;
                        break readBlock;
                    }
                    buffered.close();
                    return chunk;
                }
                Throwable error = failure;
                // Rethrows the stored failure after it and buffered are passed to
                // CloseFinallyHelper.l.
                try {
                    throw error;
                } finally {
                    CloseFinallyHelper.l(buffered, error);
                }
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.value;
                ResultKt.J(suspendResult);
                SessionManager manager = (SessionManager) this.arg;
                Object response;
                try {
                    // Any failure, including a network error, is returned as a failed Result
                    // rather than thrown.
                    response = manager.delegate.callApi("auth/logout", "POST", new JSONObject());
                } catch (Throwable e) {
                    response = new Result.Failure(e);
                }
                // response is either the API reply or a Result.Failure; ResultBoxes.boxResult
                // wraps it for the caller.
                return ResultBoxes.boxResult(response);
            }
            case 3:
                ResultKt.J(suspendResult);
                // The name is URL-encoded as UTF-8 so spaces or & cannot break the query;
                // optBoolean gives false when the reply has no "available" field.
                return ApiClient.r(((SessionManager) this.value).delegate,
                        "auth/username?username=" + URLEncoder.encode((String) this.arg, "UTF-8"), null, 6)
                        .optBoolean("available");
            case 4: {
                Unit unit = Unit.INSTANCE;
                ResultKt.J(suspendResult);
                // Acts only on an open call and a video track; other track kinds and closed calls
                // change nothing.
                if (!((WebRtcCall) this.value).closed && (MediaStreamTrack) this.arg instanceof VideoTrack) {
                    WebRtcCall call = (WebRtcCall) this.value;
                    FrameSink sink = call.remoteSink;
                    // The sink is detached from the old remote track before the new track takes
                    // it, so frames never reach it from two tracks.
                    if (sink != null) {
                        VideoTrack remoteTrack = call.remoteVideoTrack;
                        if (remoteTrack != null) {
                            remoteTrack.removeSink(sink);
                        }
                    }
                    WebRtcCall sameCall = (WebRtcCall) this.value;
                    VideoTrack track = sameCall.remoteVideoTrack = (VideoTrack) (MediaStreamTrack) this.arg;
                    FrameSink currentSink = sameCall.remoteSink;
                    if (currentSink != null) {
                        track.addSink(currentSink);
                    }
                }
                return unit;
            }
            case 5:
                ResultKt.J(suspendResult);
                // A closed call ignores late media events entirely, including the log line.
                if (!((WebRtcCall) this.value).closed) {
                    ((WebRtcCall) this.value).log("media=".concat((String) this.arg));
                    if (((String) this.arg).equals("connected")) {
                        CallFlags lock = CallFlags.INSTANCE;
                        String callId = ((WebRtcCall) this.value).callId;
                        // Moves CONNECTING to CONNECTED only for this call, under the CallFlags
                        // lock. The flag is updated before the listener sees "connected".
                        synchronized (lock) {
                            callId.getClass();
                            lock.markConnected(callId);
                        }
                    }
                    ((WebRtcCall) this.value).listener.invoke((String) this.arg);
                }
                return Unit.INSTANCE;
            case 6:
                ResultKt.J(suspendResult);
                // The action runs only while the call is still open.
                if (!((WebRtcCall) this.value).closed) {
                    ((Function0) this.arg).invoke();
                }
                return Unit.INSTANCE;
            case 7: {
                ResultKt.J(suspendResult);
                MessageStore store = (MessageStore) this.value;
                String chatId = ((CallParams) this.arg).key;
                store.getClass();
                chatId.getClass();
                // The key joins chatId with the device_id preference from store.b, or "" if unset:
                // chat c1 on device d9 gives messages_c1_d9. commit()'s boolean decides the
                // result.
                if (store.a.edit().remove("messages_" + chatId + "_" + store.b.getString("device_id", "")).commit()) {
                    output = Unit.INSTANCE;
                } else {
                    // A failed commit goes to Errors.q with a fixed message; if that call returns,
                    // the case returns null.
                    Errors.q("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f");
                }
                return output;
            }
            case 8: {
                ResultKt.J(suspendResult);
                CoroutineScope scope = (CoroutineScope) this.value;
                JobHolder holder = (JobHolder) this.arg;
                // The held job is taken out first, leaving the slot null, and handed with holder
                // to the new SuspendTask.
                Job previous = (Job) holder.b.getAndSet(null);
                AtomicReference jobRef = holder.b;
                // BuildersKt.Y's return is kept as the new Job.
                Job launched = BuildersKt.Y(scope, null, null, new SuspendTask(previous, holder, null, 19), 3);
                // The new job is stored only if the slot is still empty, giving true. If another
                // job got there first the result is false; continue retries only when the slot was
                // emptied again between the failed compareAndSet and get.
                while (true) {
                    if (jobRef.compareAndSet(null, launched)) {
                        flag = true;
                    } else if (jobRef.get() == null) {
                        continue;
                    }
                    return flag;
                }
            }
            case 9: {
                ResultKt.J(suspendResult);
                DatabaseConnection holder = (DatabaseConnection) this.value;
                holder.getClass();
                // The holder is cast to DatabaseProvider, and the Database from c() is passed to
                // the block, whose result is returned unchanged.
                Database database = ((DatabaseProvider) holder).c();
                return ((Function1) this.arg).invoke(database);
            }
            case 10: {
                ResultKt.J(suspendResult);
                StoreState result = (StoreState) this.value;
                // True only for a Success whose a does not exceed arg's a. Any other StoreState
                // gives false.
                return result instanceof Success && result.a <= ((StoreState) this.arg).a ? true : flag;
            }
            case 11:
                ResultKt.J(suspendResult);
                ((Presenter) this.value).f((Event) this.arg);
                return Unit.INSTANCE;
            case 12:
                ResultKt.J(suspendResult);
                ((Presenter) this.value).j((Command) this.arg);
                return Unit.INSTANCE;
            case 13: {
                ResultKt.J(suspendResult);
                IncomingCall ref = (IncomingCall) this.value;
                // No incoming call means nothing is shown.
                if (ref != null) {
                    String chatId = ref.userId;
                    Callback2 liveData = (Callback2) this.arg;
                    CallParams savedChat = ChatUi.SAVED_CHAT;
                    CallParams current = (CallParams) liveData.getValue();
                    // The call card replaces the current chat only if its key differs from the
                    // caller's id; a null current value compares as a null key, since output is
                    // still null here.
                    if (!Equality.s(current != null ? current.key : output, chatId)) {
                        String label = ref.peerName;
                        // The initial comes from StringsKt.V(1, label) and is upper-cased with
                        // Locale.ROOT so the device language cannot change it, as it would for a
                        // Turkish dotless i.
                        String initial = StringsKt.V(1, label).toUpperCase(Locale.ROOT);
                        initial.getClass();
                        long accent = ChatUi.ACCENT_LIGHT;
                        // A CallParams with a fixed title, the accent colour and the caller's id
                        // and name replaces the current value.
                        liveData.setValue(new CallParams(32, accent, chatId, label, initial, "\u0417\u0432\u043e\u043d\u043e\u043a", ""));
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ResultKt.J(suspendResult);
                // The calling scope's dispatcher is taken from its context; getClass fails if the
                // context has no interceptor.
                CoroutineContext.Element textElement = ((CoroutineScope) this.value).getCoroutineContext().get(ContinuationInterceptor.Key);
                textElement.getClass();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) textElement;
                CompletableDeferred holder = FileStreamFactory.a();
                GlobalScope source = GlobalScope.INSTANCE;
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                Function2 block = (Function2) this.arg;
                // GlobalScope, that dispatcher, UNDISPATCHED start and a SuspendUpdateTask over
                // holder and the block go to BuildersKt.X.
                BuildersKt.X(source, dispatcher, start, new SuspendUpdateTask(holder, block, null, 7));
                Object parsed;
                // Repeats while holder.isCompleted() is false. An InterruptedException retries the wait
                // instead of ending it.
                while (!holder.isCompleted()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // BuildersKt.b0 with the dispatcher and a ScopedBlock over holder supplies
                        // the value returned.
                        parsed = BuildersKt.b0(dispatcher, new ScopedBlock(holder, null, 20));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return parsed;
                }
                // Reached only if holder was already complete before the loop, so its value is
                // read directly.
                parsed = holder.getCompleted();
                return parsed;
            }
            case 15: {
                ResultKt.J(suspendResult);
                RectCalculator calculator = (RectCalculator) this.value;
                Bitmap source = (Bitmap) this.arg;
                // The crop Rect comes from calculator.b(source).
                Rect rect = calculator.b(source);
                Bitmap bitmap = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
                bitmap.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                byte[] bytes;
                try {
                    // JPEG at quality 85. A failed compress throws, and a result over 524288 bytes
                    // (512 KiB) is rejected instead of returned.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    bytes = stream.toByteArray();
                    if (bytes.length > 524288) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } finally {
                        CloseFinallyHelper.l(stream, failure);
                    }
                }
                stream.close();
                return bytes;
            }
            case 16: {
                Uri uri = (Uri) this.arg;
                ContentResolver resolver = ((GalleryAvatarStore) this.value).resolver;
                ResultKt.J(suspendResult);
                // API 28 and later decode through ImageDecoder; older versions first read only the
                // bounds to choose a sample size.
                if (Build.VERSION.SDK_INT >= 28) {
                    output = ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri), new HeaderDecodedListener(1));
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // This pass only fills outWidth and outHeight; no pixels are decoded.
                    options.inJustDecodeBounds = true;
                    InputStream headerStream = resolver.openInputStream(uri);
                    if (headerStream != null) {
                        try {
                            BitmapFactory.decodeStream(headerStream, null, options);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseFinallyHelper.l(headerStream, e);
                            }
                        }
                        headerStream.close();
                    }
                    // A zero size, from a null stream or an unreadable header, skips decoding and
                    // goes to Errors.p.
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        options.inJustDecodeBounds = false;
                        options.inSampleSize = 1;
                        // Halve the resolution until the longer side fits in 768 px
                        while (true) {
                            int max = Math.max(options.outWidth, options.outHeight);
                            int inSampleSize = options.inSampleSize;
                            // A 3000x2000 image gives 3000, 1500, then 750 <= 768, so inSampleSize
                            // ends at 4.
                            if (max / inSampleSize <= 768) {
                                break;
                            }
                            options.inSampleSize = inSampleSize * 2;
                        }
                        // A second stream is opened because the first was consumed and closed.
                        InputStream decodeStream = resolver.openInputStream(uri);
                        if (decodeStream != null) {
                            Bitmap bitmap;
                            try {
                                bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseFinallyHelper.l(decodeStream, e);
                                }
                            }
                            decodeStream.close();
                            if (bitmap != null) {
                                return bitmap;
                            }
                        }
                        // A null stream or null bitmap reaches Errors.q with a fixed message; if
                        // that call returns, the case returns null.
                        Errors.q("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u044e");
                        return output;
                    }
                    Errors.p("Failed requirement.");
                }
                return output;
            }
            case 17:
                ResultKt.J(suspendResult);
                // The result of SvgRenderer.E for the string and options is drawn into a 720x720
                // ARGB_8888 bitmap.
                return Bitmap.createBitmap(SvgRenderer.E((String) this.value, (RenderOptions) this.arg), 720, 720,
                        Bitmap.Config.ARGB_8888);
            default: {
                ResultKt.J(suspendResult);
                // Collects the name of every configured key for the membership test below.
                Iterable iterable = (Iterable) ((PreferencesMap) this.value).asMap().keySet();
                int size = CollectionSizes.R(iterable);
                ArrayList list = new ArrayList<>(size);
                for (PreferenceKey item : (Iterable<PreferenceKey>) iterable) {
                    list.add(item.name);
                }
                Set set = (Set) this.arg;
                // The EmptySetMarker.a instance gives true at once, without checking names.
                if (set != EmptySetMarker.a) {
                    Iterable required = (Iterable) set;
                    // Returns true as soon as one required name is missing from the keys, and
                    // false when all are present or the set is empty. Keys {a, b} with required
                    // {a, c} gives true, because c is missing.
                    if (!(required instanceof Collection) || !((Collection) required).isEmpty()) {
                        Iterator iterator = required.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return flag;
                            }
                        } while (list.contains((String) iterator.next()));
                        flag = true;
                    }
                } else {
                    flag = true;
                }
                return flag;
            }
        }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unwrapped, so callers see the same checked exception
            // that file or URL code threw.
            throw rethrow(undeclared);
        }
    }

    /**
     * For receiver cases: value is left null here and filled in by create.
     */
    public MultiCaseSuspendLambda(Object argument, Continuation completion, int index) {
        super(2, completion);
        caseIndex = index;
        arg = argument;
    }

    /**
     * For cases that capture two objects; value holds the first and arg the second.
     */
    public MultiCaseSuspendLambda(Object first, Object second, Continuation completion, int index) {
        super(2, completion);
        caseIndex = index;
        value = first;
        arg = second;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so throw rethrow(e) compiles without
        // a throws clause; the method itself always throws and never returns.
        throw (T) thrown;
    }
}
