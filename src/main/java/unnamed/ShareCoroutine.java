/*
 * A suspend lambda whose variant picks one of six bodies: checking an APK update's state, applying
 * a remote WebRTC description, making an API call, launching two tasks, asking for notification
 * permission, or writing a rendered image to a content URI. create builds a fresh coroutine for
 * each call by copying the captured arguments; for variants 0 and 3 it also puts the call's value
 * into arg0. invoke then runs invokeSuspend on that copy. Any throwable is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.OutputStream;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

public final class ShareCoroutine extends SuspendLambda2 implements Block2 {
    public final int variant;
    /**
     * Not final because create sets it after construction for variants 0 and 3.
     */
    public Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ShareCoroutine(Object arg0, Object arg1, Object arg2, Object arg3, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Leaves arg0 null; create uses this constructor for variants 0 and 3 and then stores the
     * call's value there.
     */
    public ShareCoroutine(Object arg1, Object arg2, Object arg3, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                ShareCoroutine coroutine = new ShareCoroutine(this.arg1, this.arg2, this.arg3, continuation, 0);
                coroutine.arg0 = value;
                return coroutine;
            }
            case 1:
                return new ShareCoroutine(this.arg0, this.arg1, this.arg2, this.arg3, continuation, 1);
            case 2:
                return new ShareCoroutine(this.arg0, this.arg1, this.arg2, this.arg3, continuation, 2);
            case 3: {
                ShareCoroutine coroutine = new ShareCoroutine(this.arg1, this.arg2, this.arg3, continuation, 3);
                coroutine.arg0 = value;
                return coroutine;
            }
            case 4:
                return new ShareCoroutine(this.arg0, this.arg1, this.arg2, this.arg3, continuation, 4);
            default:
                return new ShareCoroutine(this.arg0, this.arg1, this.arg2, this.arg3, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShareCoroutine coroutine = (ShareCoroutine) create(obj, (Continuation) obj2);
        // Variants 0 and 2 return what their body produces; the others discard it and return Unit.
        switch (this.variant) {
            case 0:
            case 2:
                return coroutine.invokeSuspend(Unit.INSTANCE);
            default:
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    // Works out the update's current state. Unfinished tagged work means a
                    // download in progress, and an existing file that passes verification means
                    // ready. Anything else gives a plain DownloadingState.
                    ResultKt.throwOnFailure(obj);
                    UpdateManager manager = (UpdateManager) this.arg1;
                    ApkUpdater fileStore = manager.fileStore;
                    UpdateInfo update = (UpdateInfo) this.arg2;
                    File file = fileStore.updateFile(update);
                    WorkScheduler workManager = manager.workManager;
                    WorkDatabase database = workManager.workDatabase;
                    MainThreadExecutor taskExecutor = workManager.taskExecutor;
                    WorkFilter filter = new WorkFilter(1, 2);
                    OrderedExecutor executor = taskExecutor.serialExecutor;
                    // The work infos are loaded on the serial executor, and get() blocks the
                    // calling thread until they arrive.
                    Object infos = FutureLoader.load(executor, "loadStatusFuture", new LambdaAdapter(13, filter, database)).future.get();
                    // First unfinished work tagged for this update
                    WorkInfo match = null;
                    Iterator iterator = ((Iterable) infos).iterator();
                    while (iterator.hasNext()) {
                        WorkInfo info = (WorkInfo) iterator.next();
                        // The tag joins a fixed prefix, the version name and the release code with
                        // hyphens, so only work for this exact update matches; finished work is
                        // ignored.
                        if (!info.state.isFinished() && info.tags.contains("salom-apk-" + update.versionName() + "-" + update.releaseCode)) {
                            match = info;
                            break;
                        }
                    }
                    // A match stores its work id in the caller's box and reports progress as the
                    // current length of the partial file.
                    if (match != null) {
                        ((ObjectBox) this.arg3).value = match.id;
                        return new DownloadingProgress(update, fileStore.partFile(update).length());
                    }
                    if (file.isFile()) {
                        Object verified;
                        try {
                            // Any throwable from verification is turned into a FailureResult, so a
                            // file that fails verification falls through to DownloadingState
                            // instead of failing the coroutine.
                            fileStore.verifyApk(file, update);
                            verified = Unit.INSTANCE;
                        } catch (Throwable t) {
                            verified = new FailureResult(t);
                        }
                        if (!(verified instanceof FailureResult)) {
                            return new ReadyState(update, file, null);
                        }
                    }
                    return new DownloadingState(update);
                }
                case 1: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(obj);
                    WebRtcCall session = (WebRtcCall) this.arg0;
                    // Nothing happens if the call was closed or its peer connection replaced, so a
                    // result for an older connection changes nothing.
                    if (!session.closed && session.peerConnection == (PeerConnection) this.arg1) {
                        session.lastRemoteSdp = (String) this.arg2;
                        session.iceReady = true;
                        session.log("remote_sdp=" + (String) this.arg3);
                        PeerConnection connection = (PeerConnection) this.arg1;
                        // Candidates queued before the description was in place are added now, in
                        // queue order, until poll returns null.
                        while (true) {
                            IceCandidate candidate = (IceCandidate) session.pendingIceCandidates.poll();
                            if (candidate == null) {
                                break;
                            }
                            connection.addIceCandidate(candidate);
                        }
                        // A remote offer needs an answer. Any other type (an answer) ends an ICE
                        // restart and sets the audio and video senders' encoding limits.
                        if (Checks.areEqual((String) this.arg3, "offer")) {
                            PeerConnection peerConnection = session.peerConnection;
                            // The session's connection is read again, and a null one means no
                            // answer is created.
                            if (peerConnection == null) {
                                return unit;
                            }
                            peerConnection.createAnswer(new SdpOfferObserver(session, peerConnection, false), new MediaConstraints());
                            return unit;
                        }
                        session.restartPending = false;
                        session.applyEncodingLimits(session.audioSender, false);
                        session.applyEncodingLimits(session.videoSender, true);
                    }
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    // Passes arg1, arg3 and the JSON payload to callApi and returns its result,
                    // which invoke hands back to the caller.
                    ApiClient client = (ApiClient) this.arg0;
                    String first = (String) this.arg1;
                    JSONObject payload = (JSONObject) this.arg2;
                    return client.callApi(first, (String) this.arg3, payload);
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.arg0;
                    // Both tasks start undispatched, so each runs in the current thread until its
                    // first suspension, the state task first.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    om2 host = (om2) this.arg1;
                    Launcher.launch(scope, null, start, new StateTask(host, (StateStream) this.arg2, null, 0), 1);
                    Launcher.launch(scope, null, start, new SuspendTask(host, (il3) this.arg3, null, 18), 1);
                    return Unit.INSTANCE;
                }
                case 4: {
                    PrefsAccess preferences = (PrefsAccess) this.arg1;
                    ResultKt.throwOnFailure(obj);
                    // The token is registered on every run; the permission request below has its
                    // own conditions.
                    Dispatcher.registerToken((Context) this.arg0);
                    StateValue enabled = (Callback2) this.arg3;
                    // Asks only when the enabled value is true and the device runs API 33 or
                    // later, where posting notifications needs a runtime permission.
                    if ((Boolean) enabled.getValue() && Build.VERSION.SDK_INT >= 33) {
                        String string = preferences.prefs.getString("notification_permission_asked", "");
                        // A null stored string counts as empty. The flag is written before the
                        // request is launched, so no new request is made while the preference
                        // holds "yes".
                        if (!(string != null ? string : "").equals("yes")) {
                            preferences.prefs.edit().putString("notification_permission_asked", "yes").apply();
                            ((Launcher) this.arg2).launch("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    // Builds a 720 by 720 ARGB_8888 bitmap from SvgRenderer.E's result for arg0
                    // and arg1; the finally block recycles it whether the write succeeds or fails.
                    Bitmap bitmap = Bitmap.createBitmap(SvgRenderer.E((String) this.arg0, (RenderOptions) this.arg1), 720, 720,
                            Bitmap.Config.ARGB_8888);
                    try {
                        // Mode "wt" opens the URI for writing with truncation, so no earlier,
                        // longer content remains; a null stream fails the check.
                        OutputStream stream = ((Context) this.arg2).getContentResolver().openOutputStream((Uri) this.arg3, "wt");
                        if (stream == null) {
                            throw new IllegalStateException("Check failed.");
                        }
                        boolean compressed;
                        try {
                            // PNG is lossless, so the quality value has no effect. If compress
                            // throws, the stream is closed through closeFinally before the
                            // throwable propagates.
                            compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        } catch (Throwable t) {
                            CloseFinallyHelper.closeFinally(stream, t);
                            throw t;
                        }
                        stream.close();
                        // The stream is closed before the result is checked, so a failed compress
                        // still releases it before the check throws.
                        if (!compressed) {
                            throw new IllegalStateException("Check failed.");
                        }
                        return Unit.INSTANCE;
                    } finally {
                        bitmap.recycle();
                    }
                }
            }
        } catch (Throwable t) {
            // The throwable is rethrown as it is, checked ones included, rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
