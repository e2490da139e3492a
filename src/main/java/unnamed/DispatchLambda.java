/*
 * Runs one of eleven actions, chosen by kind, when invoked. Each action reads its captures from
 * first to fourth, and kind 3 also reads fifth and sixth, casting them to the types that branch
 * needs. The branches cover coroutine launches (kinds 0, 3 and 6), a dialog dismissal (1), a
 * missed-count reset (2), animation bounds (4), saving the active peer and styling the system bars
 * (5), sheet motion specs (7), a file-name launch (8), a SheetState factory (9) and moving work to
 * the foreground (all other kinds). Each constructor fixes or takes the kind and places the
 * captures in the slots its branch expects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Locale;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;

public final class DispatchLambda implements CallActions {
    /**
     * Chooses the branch of invoke. Three constructors fix it; the other two take it as their last
     * argument.
     */
    public final int kind;
    /**
     * The meaning of each capture slot depends on kind and is checked only by the casts in invoke,
     * so a type mismatch fails there with ClassCastException.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    /** Kind 3's busy and error states (the six-capture form only). */
    public Object fifth;
    public Object sixth;

    /**
     * Always kind 1. The four arguments come back out in the same order for
     * ChannelScreens.dismissDialog.
     */
    public DispatchLambda(p92 fourth, p92 third, CoroutineScope first, ChatMediaManager second) {
        this.kind = 1;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Only case 5 assigns this. It stays null when the context is not an Activity.
        Activity activity = null;
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.first;
                ChatMediaManager mediaManager = (ChatMediaManager) this.second;
                Attachment attachment = (Attachment) this.third;
                p92 state = (p92) this.fourth;
                sy1.Y(scope, null, null, new o(mediaManager, attachment, state, null, 6), 3);
                return ts3.a;
            }
            case 1: {
                ChannelScreens.dismissDialog((p92) this.fourth, (p92) this.third, (CoroutineScope) this.first, (ChatMediaManager) this.second);
                return ts3.a;
            }
            case 2: {
                PrefsAccess prefs = (PrefsAccess) this.first;
                CallParams params = (CallParams) this.second;
                p92 shownState = (p92) this.fourth;
                Scheduler counter = (Scheduler) this.third;
                shownState.setValue(Boolean.TRUE);
                // Resets the stored missed count for this peer. For example, params.key "42" writes
                // "0" under "missed_42". The in-memory counter is then zeroed to match.
                prefs.b("missed_" + params.key, "0");
                counter.setIntValue(0);
                return ts3.a;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.first;
                ApiClient client = (ApiClient) this.second;
                GroupInfo request = (GroupInfo) this.third;
                p92 state = (p92) this.fourth;
                // Only the six-argument constructor sets fifth and sixth; a kind 3 built any other
                // way passes null for both.
                sy1.Y(scope, null, null, new ClientActions(client, request, state, (Callback2) this.fifth, (Callback2) this.sixth, null), 3);
                return ts3.a;
            }
            case 4: {
                Float from = (Float) this.first;
                zj1 animation = (zj1) this.second;
                Float to = (Float) this.third;
                yj1 spec = (yj1) this.fourth;
                // Restart the animation only when its bounds changed
                if (!from.equals(animation.a) || !to.equals(animation.b)) {
                    // Storing the new bounds makes a repeated call with the same from and to do
                    // nothing.
                    animation.a = from;
                    animation.b = to;
                    // A fresh ui3 is built from spec and both bounds on every change, replacing
                    // the previous one.
                    animation.d = new ui3(spec, lp1.s, from, to, null);
                    animation.V.b.setValue(Boolean.TRUE);
                    animation.e = false;
                    animation.f = true;
                }
                return ts3.a;
            }
            case 5: {
                PrefsAccess prefs = (PrefsAccess) this.first;
                Context context = (Context) this.second;
                fi2 peerState = (p92) this.fourth;
                fi2 darkThemeState = (p92) this.third;
                SharedPreferences.Editor editor = prefs.prefs.edit();
                CallParams peer = (CallParams) peerState.getValue();
                String peerId;
                // Stores null when there is no peer, its key is null, or its key is "saved". For
                // example, key "42" is stored as "42", while "saved" is stored as null.
                if (peer == null || (peerId = peer.key) == null || peerId.equals("saved")) {
                    peerId = null;
                }
                // apply updates the in-memory prefs at once and writes them to disk in the
                // background.
                editor.putString("active_peer_id", peerId).apply();
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // Makes sure the window's decor view exists before the window is styled;
                        // the returned view is not used.
                        window.getDecorView();
                        db3 db;
                        // Chooses among four db3 implementations by API level: 35 and up, 30 to
                        // 34, 26 to 29, and below 26.
                        if (Build.VERSION.SDK_INT >= 35) {
                            db = new b04(window);
                        } else if (Build.VERSION.SDK_INT >= 30) {
                            db = new a04(window);
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            db = new zz3(window);
                        } else {
                            db = new yz3(window);
                        }
                        // Both db calls receive the inverse of the dark-theme flag, so a light
                        // theme passes true.
                        db.o(!((Boolean) darkThemeState.getValue()));
                        // Color 0 is fully transparent ARGB for both the status bar and the
                        // navigation bar.
                        window.setStatusBarColor(0);
                        window.setNavigationBarColor(0);
                        if (Build.VERSION.SDK_INT >= 29) {
                            je1.q(window);
                        }
                        db.n(!((Boolean) darkThemeState.getValue()));
                    }
                }
                return ts3.a;
            }
            case 6: {
                SheetState sheet = (SheetState) this.second;
                CoroutineScope scope = (CoroutineScope) this.first;
                AnimatableController anim = (AnimatableController) this.third;
                CallActions onDone = (CallActions) this.fourth;
                // Only a sheet that is currently Expanded and has a PartiallyExpanded anchor takes
                // this two-job path, and on that path onDone is never called.
                if ((SheetValue) ((fi2) sheet.draggableState.g).getValue() == SheetValue.Expanded) {
                    MapDraggableAnchors anchors = sheet.draggableState.getAnchors();
                    SheetValue partial = SheetValue.PartiallyExpanded;
                    if (anchors.anchors.containsKey(partial)) {
                        sy1.Y(scope, null, null, new zh(anim, null, 17), 3);
                        sy1.Y(scope, null, null, new l62(sheet, null, 0), 3);
                        return ts3.a;
                    }
                }
                // In every other case one job is launched, and onDone runs through a
                // CompletionAction when that job completes, whether it completes normally or is
                // cancelled.
                sy1.Y(scope, null, null, new l62(sheet, null, 1), 3).invokeOnCompletion(new CompletionAction(3, onDone));
                return ts3.a;
            }
            case 7: {
                SheetState sheet = (SheetState) this.first;
                MotionSpec secondState = (MotionSpec) this.second;
                MotionSpec thirdState = (MotionSpec) this.third;
                MotionSpec fourthState = (MotionSpec) this.fourth;
                sheet.d = secondState;
                sheet.e = thirdState;
                sheet.b = fourthState;
                return ts3.a;
            }
            case 8: {
                CodeFormat format = (CodeFormat) this.first;
                Launcher launcher = (Launcher) this.second;
                String path = (String) this.third;
                ((p92) this.fourth).setValue(format.name());
                // Builds a name from a fixed prefix, the text after the last '/' (the whole path
                // if it has none), a dash and the lower-cased format name, plus ".png". For
                // example, path "a/b/photo" with format name "PNG" ends in "-photo-png.png".
                String fileName = kotlin.text.StringsKt.substringAfterLast(path, '/', path);
                String formatName = format.name();
                Locale locale = Locale.ROOT;
                locale.getClass();
                // Locale.ROOT keeps the lower-casing independent of the device language.
                String suffix = formatName.toLowerCase(locale);
                suffix.getClass();
                launcher.launch("SALOM-" + fileName + "-" + suffix + ".png");
                return ts3.a;
            }
            case 9: {
                CallActions firstAction = (CallActions) this.first;
                CallActions secondAction = (CallActions) this.second;
                SheetValue initialValue = (SheetValue) this.third;
                oa1 confirmChange = (oa1) this.fourth;
                // Builds a new SheetState on every call; nothing is cached.
                return new SheetState(firstAction, secondAction, initialValue, confirmChange);
            }
            default: {
                // Serves every kind not matched above.
                b14 work = (b14) this.first;
                UUID id = (UUID) this.second;
                n81 foregroundInfo = (n81) this.third;
                Context context = (Context) this.fourth;
                String idStr = id.toString();
                // Looks up the work spec by the string form of the UUID.
                WorkDetails spec = work.c.n(idStr);
                // Goes ahead only when the spec exists and its state is not finished. Otherwise Errors.q
                // gets the completion-order message.
                if (spec != null && !spec.state.isFinished()) {
                    zp2 processor = work.b;
                    // The move from g to f happens under processor.k, so other code locking the
                    // same object never sees the wrapper in neither map.
                    synchronized (processor.k) {
                        lg.g().h(zp2.l, "Moving WorkSpec (" + idStr + ") to the foreground");
                        m24 workerWrapper = (m24) processor.g.remove(idStr);
                        // When no wrapper is registered under the id, nothing is moved and no
                        // service starts here, but the notify intent below is still sent.
                        if (workerWrapper != null) {
                            // The lock is created and acquired only the first time it is needed;
                            // later moves find it already set.
                            if (processor.a == null) {
                                (processor.a = sy3.a(processor.b, "ProcessorForegroundLck")).acquire();
                            }
                            processor.f.put(idStr, workerWrapper);
                            Intent intent = vh3.a(processor.b, ac3.a(workerWrapper.a), foregroundInfo);
                            Context processorContext = processor.b;
                            // API 26 and later require startForegroundService; older releases use
                            // plain startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ContextCompat.startForegroundService(processorContext, intent);
                            } else {
                                processorContext.startService(intent);
                            }
                        }
                    }
                    // Sends ACTION_NOTIFY to SystemForegroundService with the notification, its id
                    // and service type, and the spec's id and generation taken from ac3.a.
                    c14 gen = ac3.a(spec);
                    String unusedAction = vh3.X;
                    Intent notifyIntent = new Intent(context, SystemForegroundService.class);
                    notifyIntent.setAction("ACTION_NOTIFY");
                    notifyIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                    notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                    notifyIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                    notifyIntent.putExtra("KEY_WORKSPEC_ID", gen.a);
                    notifyIntent.putExtra("KEY_GENERATION", gen.b);
                    context.startService(notifyIntent);
                } else {
                    Errors.q("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Returns null instead of ts3.a, unlike the other branches.
                return null;
            }
        }
    }

    /**
     * Always kind 6. The sheet goes to second and the scope to first, matching the casts in case
     * 6.
     */
    public DispatchLambda(SheetState sheet, CoroutineScope scope, AnimatableController anim, CallActions onDone) {
        this.kind = 6;
        this.second = sheet;
        this.first = scope;
        this.third = anim;
        this.fourth = onDone;
    }

    /**
     * Stores PrefsAccess in first and o1 in second. Note that p goes to fourth and p1 to third.
     */
    public DispatchLambda(PrefsAccess nd, Object o1, p92 p, p92 p1, int i) {
        this.kind = i;
        this.first = nd;
        this.second = o1;
        this.fourth = p;
        this.third = p1;
    }

    /**
     * General form: the captures fill first to fourth in argument order, and i must name a branch
     * whose casts match those slots.
     */
    public DispatchLambda(Object o1, Object o2, Object o3, Object o4, int i) {
        this.kind = i;
        this.first = o1;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
    }

    /**
     * Always kind 3 (SettingsScreenContent's add-member button): the scope, client, group and
     * username state where kind 3 reads them, the busy and error states in fifth and sixth.
     */
    public DispatchLambda(CoroutineScope scope, Callback2 busy, Callback2 error, ApiClient client, GroupInfo group, Callback2 username) {
        this.kind = 3;
        this.first = scope;
        this.second = client;
        this.third = group;
        this.fourth = username;
        this.fifth = busy;
        this.sixth = error;
    }
}
