/*
 * One Runnable class that carries a kind number and a target object, and run dispatches on kind to
 * a separate action, casting the target to the type that branch expects. A kind paired with a
 * target of the wrong type fails with a ClassCastException when run. Most branches are a single
 * call on the target; the longer ones load emoji font metadata and report success or failure to a
 * callback, emit lifecycle pause and stop events, and apply queued keyboard commands. Any kind
 * outside 0 to 24 takes the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.ScheduledFuture;

import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first, then kind, the reverse of the field order.
     */
    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Clears scheduledTask and dispatches at most one pending request, all under the dispatcher's
     * lock, so a request is taken out of pending before dispatch and cannot be sent twice by
     * overlapping runs.
     */
    private final void flushPending() {
        PendingDispatcher target = (PendingDispatcher) this.target;
        synchronized (target.lock) {
            target.scheduledTask = null;
            PendingRequest pending = target.pending;
            if (pending != null) {
                target.pending = null;
                target.dispatch(pending);
            }
        }
    }

    /**
     * Holds the deque's monitor while reading it, so other code synchronizing on the same deque
     * cannot change it mid-join, then stores the joined string under key with an asynchronous
     * apply.
     */
    private final void saveJoinedList() {
        PersistedQueue target = (PersistedQueue) this.target;
        synchronized ((ArrayDeque) target.items) {
            SharedPreferences.Editor editor = ((SharedPreferences) target.preferences).edit();
            String key = (String) target.key;
            StringBuilder builder = new StringBuilder();
            // The separator is appended after every item, giving a trailing separator: items "a"
            // and "b" with "," produce "a,b,", and an empty deque produces an empty string.
            for (String s : (ArrayDeque<String>) target.items) {
                builder.append(s);
                builder.append((String) target.separator);
            }
            editor.putString(key, builder.toString()).apply();
            return;
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Only case 19 reads this; it stays null until a command with ordinal 0 or 1 sets it, and
        // while it is null neither restartInput call runs.
        Boolean keyboard = null;
        switch (kind) {
            case 0:
                ((DeferredAction) this.target).perform();
                return;
            case 1: {
                // Loads the emoji font and hands the built metadata to the callback.
                FontMetadataLoader task = (FontMetadataLoader) this.target;
                Object lock;
                lock = task.lock;
                // A null callback means nobody is waiting, so the font is never fetched.
                synchronized (lock) {
                    if (task.callback == null) {
                        return;
                    }
                }
                // Any Throwable raised between the fetch and the success callback, a throwing
                // onLoaded or cleanUp included, ends up in error and is reported through onFailed.
                Throwable error;
                l1:
                {
                    Throwable failure;
                    l2:
                    {
                        FontInfoResult info;
                        Context context;
                        FontInfoResult[] infos;
                        try {
                            info = task.fetchFontInfo();
                            int status = info.resultCode;
                            if (status == 2) {
                                Object lock1;
                                lock1 = task.lock;
                                synchronized (lock1) {
                                }
                            }
                            // Any non-zero result code, 2 included, becomes a RuntimeException
                            // carrying the code, which the outer catch sends to onFailed.
                            if (status != 0) {
                                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                            }
                            try {
                                int traceId = TraceSupport.apiLevel;
                                // Two trace sections open here; the inner one is closed right
                                // after createFromFontInfo, either normally or in its catch, and
                                // the outer one only after the metadata repo is built.
                                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                FontFetcher factory = task.fontFetcher;
                                context = task.context;
                                factory.getClass();
                                infos = new FontInfoResult[]{info};
                                TypefaceFactoryImpl unused = TypefaceFactory.impl;
                                Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"));
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break l2;
                            }
                            Typeface typeface;
                            try {
                                typeface = TypefaceFactory.impl.createFromFontInfo(context, infos, 0);
                            } catch (Throwable cause) {
                                try {
                                    Trace.endSection();
                                    throw cause;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break l2;
                                }
                            }
                            MetadataHolder repo;
                            try {
                                Trace.endSection();
                                MappedByteBuffer buffer = FontFileUtils.mapFile(task.context, info.uri);
                                // A missing mapped buffer or a null typeface is reported as one
                                // error, "Unable to open file."
                                if (buffer == null || typeface == null) {
                                    throw new RuntimeException("Unable to open file.");
                                }
                                try {
                                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                    // Metadata parsing has its own trace section, closed both when
                                    // reading succeeds and when it throws.
                                    repo = new MetadataHolder(typeface, MetadataReader.read(buffer));
                                } catch (Throwable cause) {
                                    int traceId = TraceSupport.apiLevel;
                                    Trace.endSection();
                                    throw cause;
                                }
                                Trace.endSection();
                            } catch (Throwable cause) {
                                failure = cause;
                                break l2;
                            }
                            try {
                                Trace.endSection();
                                // The callback is read again under the lock, because the earlier
                                // check ran in a separate locked block; onLoaded is called while
                                // the lock is held.
                                synchronized (task.lock) {
                                    CloseFinallyHelper listener = task.callback;
                                    if (listener != null) {
                                        listener.onLoaded(repo);
                                    }
                                }
                                task.cleanUp();
                                return;
                            } catch (Throwable cause) {
                                error = cause;
                                break l1;
                            }
                        } catch (Throwable cause) {
                            error = cause;
                            break l1;
                        }
                    }
                    // Failures caught inside the traced steps arrive here; one endSection is
                    // issued, then the same Throwable is rethrown only to be captured as error.
                    try {
                        int traceId = TraceSupport.apiLevel;
                        Trace.endSection();
                        throw failure;
                    } catch (Throwable cause) {
                        error = cause;
                    }
                }
                // Mirrors the success path: the report is made under the lock and cleanUp runs
                // afterwards.
                synchronized (task.lock) {
                    CloseFinallyHelper listener = task.callback;
                    if (listener != null) {
                        listener.onFailed(error);
                    }
                }
                task.cleanUp();
                return;
            }
            case 2: {
                ((ScheduledFuture) this.target).cancel(true);
                return;
            }
            case 3: {
                ((FutureCompleter) this.target).complete(null);
                return;
            }
            case 4:
                flushPending();
                return;
            case 5:
                ((VideoFrame.I420Buffer) this.target).release();
                return;
            case 6: {
                // A null job is tolerated and simply skipped.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.target;
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            case 7:
                ((Refreshable) this.target).refresh();
                return;
            case 8: {
                // ON_PAUSE goes out only when nothing is resumed, and ON_STOP only when nothing is
                // started and a pause has already been sent: with both counts 0 this sends
                // ON_PAUSE then ON_STOP, while a resumed count of 1 sends ON_STOP only if
                // pauseSent was already true and the started count is 0.
                LifecycleTracker owner = (LifecycleTracker) this.target;
                Callback3 callback = owner.registry;
                if (owner.resumedCount == 0) {
                    owner.pauseSent = true;
                    callback.handleLifecycleEvent(Event.ON_PAUSE);
                }
                if (owner.startedCount == 0 && owner.pauseSent) {
                    callback.handleLifecycleEvent(Event.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 9: {
                VideoSetupRetry recorder = (VideoSetupRetry) ((RetryHolder) this.target).retry;
                // A cancelled retry does nothing; otherwise the attempt number is logged and a
                // RecorderTask of kind 23 is attached as a listener on the host's pending future,
                // to run on the host's executor.
                if (!recorder.cancelled) {
                    AtomicAccess.log("Recorder", "Retry setupVideo #" + recorder.attempt);
                    VideoSurface surface = recorder.surface;
                    VideoOutput sink = recorder.sink;
                    RecorderHost host = recorder.recorder;
                    host.pendingFuture().addListener(new RecorderTask(recorder, surface, sink, 23), host.executor);
                }
                return;
            }
            case 10:
                PeriodicCheck.runCheck((PeriodicCheck) this.target);
                return;
            case 11: {
                RefreshScheduler holder = (RefreshScheduler) this.target;
                int pending = holder.observerCount > 0 ? 1 : 0;
                // The flag is switched to true even when there are no observers, so a later run
                // finds it already set and launches nothing until other code resets it; a missing
                // coroutine scope throws instead of launching.
                if (holder.refreshPending.compareAndSet(false, true) && pending != 0) {
                    kotlinx.coroutines.CoroutineScope scope = holder.scopeHolder.scope;
                    if (scope == null) {
                        Equality.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    sy1.Y(scope, holder.context, null, new RefreshBlock(holder, null, 0), 2);
                }
                return;
            }
            case 12:
                ScreenCapturerAndroid.a((ScreenCapturerAndroid) this.target);
                return;
            case 13:
                saveJoinedList();
                return;
            case 14: {
                CaptureSession session = (CaptureSession) ((SessionHolder) this.target).session;
                // The close request is always recorded, but the session is closed here only when
                // its state is 2; in any other state only the flag is set.
                session.closeRequested = true;
                if (session.state == 2) {
                    session.close();
                }
                return;
            }
            case 15: {
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 16: {
                AbstractMap map = (CallbackMap) ((CallbackOwner) this.target).callbacks;
                // A null callback map means there is nothing to stop.
                if (map != null) {
                    for (StoppableCallback callback : (Collection<StoppableCallback>) map.values()) {
                        callback.stop();
                    }
                }
                return;
            }
            case 17:
                ((StartableTask) this.target).start();
                return;
            case 18:
                ((Releasable) this.target).release();
                return;
            case 19: {
                // Applies the queued text input commands, then clears the queue.
                TextInputController holder = (TextInputController) this.target;
                InputMethodBridge input = holder.inputBridge;
                holder.pendingUpdate = null;
                HandlerList list = holder.commands;
                View anchor = holder.view;
                // When the anchor view is unfocused and some other focused view is a text editor,
                // every queued command is dropped without acting on it.
                if (!anchor.isFocused()) {
                    View focus = anchor.getRootView().findFocus();
                    if (focus != null && focus.onCheckIsTextEditor()) {
                        list.clear();
                        return;
                    }
                }
                Object[] items = list.items;
                int count = list.size;
                int index = 0;
                Boolean request = null;
                while (true) {
                    if (index < count) {
                        TextInputCommand event = (TextInputCommand) items[index];
                        // Ordinal 0 sets keyboard and request to TRUE and ordinal 1 sets both to
                        // FALSE, so the last of these wins; ordinals 2 and 3 set request from
                        // whether the event is ShowKeyboard, but only while keyboard is not FALSE.
                        int ordinal = event.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    TokenContinuation.throwAbort();
                                    break;
                                }
                                if (!Equality.areEqual(keyboard, Boolean.FALSE)) {
                                    request = event == TextInputCommand.ShowKeyboard;
                                }
                            } else {
                                keyboard = Boolean.FALSE;
                                request = keyboard;
                            }
                        } else {
                            keyboard = Boolean.TRUE;
                            request = keyboard;
                        }
                        index++;
                        continue;
                    }
                    list.clear();
                    // A TRUE keyboard restarts input before the show or hide call, while a FALSE
                    // one restarts it after: a queue holding ordinal 1 then ShowKeyboard leaves
                    // request FALSE, so it hides first and restarts input afterwards.
                    if (Equality.areEqual(keyboard, Boolean.TRUE)) {
                        ((InputMethodManager) ((LazyValue) input.inputMethodManager).getValue()).restartInput((View) input.view);
                    }
                    // A null request means no command asked for a change, so the keyboard is
                    // neither shown nor hidden.
                    if (request != null) {
                        if (request) {
                            ((KeyboardController) ((KeyboardHolder) input.keyboardHolder).controller).show();
                        } else {
                            ((KeyboardController) ((KeyboardHolder) input.keyboardHolder).controller).hide();
                        }
                    }
                    if (Equality.areEqual(keyboard, Boolean.FALSE)) {
                        ((InputMethodManager) ((LazyValue) input.inputMethodManager).getValue()).restartInput((View) input.view);
                    }
                    break;
                }
                return;
            }
            case 20:
                ((PendingRenderer) this.target).render();
                return;
            case 21: {
                ((FutureCompleter) ((CompletionHolder) this.target).completer).complete(null);
                return;
            }
            case 22:
                VideoFileRenderer.b((VideoFileRenderer) this.target);
                return;
            case 23:
                ((CameraStatusModel) this.target).showMessage("Камера не успела включиться. Попробуй ещё раз", false);
                return;
            case 24: {
                ServiceBindRequest service = (ServiceBindRequest) this.target;
                // Logs the action of the intent being processed, then completes the completion
                // with a null result.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + service.intent.getAction() + " finishing.");
                service.completion.trySetResult(null);
                return;
            }
            default: {
                // Any kind outside 0 to 24 lands here and treats the target as a MetadataHolder,
                // enqueuing a QueuedTask of kind 26 on its executor.
                MetadataHolder repo = (MetadataHolder) this.target;
                ((TaskQueue) repo.executor).enqueue(new QueuedTask(repo, 26));
                return;
            }
        }
    }
}
