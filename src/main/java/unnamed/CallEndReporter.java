package unnamed;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

/**
 * Effect entry points of composables, among other helpers. As an action it is SettingsSessionsContent
 * 1's submit, which nothing builds and whose body is in no file: it changes nothing.
 */
public final class CallEndReporter implements CallActions {
    /** A class reference's Java class, its boxed type for a primitive (Kotlin's javaObjectType). */
    public static Class javaObjectType(j60 type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type.jClass));
    }

    private CallEndReporter() {
    }

    public CallEndReporter(CoroutineScope scope, ApiClient client, oa1 callback, Callback2 busy, Callback2 list, Callback2 input, Callback2 flag) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    /**
     * BackoffPollingLoop's send of a queued entry (blocking: the loop runs on IO): current names it
     * meanwhile, the server's copy takes its place in messages, pending and the cache; one the server
     * refuses joins seen, its message in error (CallRepository.sendQueued). Gives whether it went. The
     * other arguments are the chat's states that the send leaves alone.
     */
    public static boolean processEntry(boolean active, CallRepository repository, CallParams peer, ApiClient client, p92 messages, p92 pending,
            MessageStore queue, p92 sending, ChatMediaManager media, p92 error, p92 spare, p92 seen, p92 spare2, p92 spare3, LongState spare4, p92 spare5,
            p92 current, CacheEntry entry, boolean again) {
        return repository.sendQueued(client, (QueuedMessage) entry, messages, pending, sending, seen, current, error);
    }

    /** Launches block while in the composition; a new key cancels it and launches it again. */
    public static void effect(DialogScope composer, Block2 block, Object key) {
        launch(composer, block, composer.changed(key));
    }

    /** A LaunchedEffect of a compiled suspend lambda, keyed on key. */
    public static void launchedEffect(DialogScope composer, Function2 block, Object key) {
        launch(composer, block, composer.changed(key));
    }

    /** launchedEffect under the name that ChatContentLambda calls, for a cb1. */
    public static void launchEffect(DialogScope composer, cb1 block, Object key) {
        launchedEffect(composer, block, key);
    }

    public static void effectWithTwoKeys(Object key1, Object key2, Block2 block, DialogScope composer) {
        launch(composer, block, composer.changed(key1) | composer.changed(key2));
    }

    public static void effectWithKeys(Object[] keys, Block2 block, DialogScope composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        launch(composer, block, changed);
    }

    static void launch(DialogScope composer, Function2 block, boolean keysChanged) {
        Object task = composer.rememberedValue();
        if (keysChanged || task == EmptyHolder.EMPTY) {
            composer.updateRememberedValue(new ScopedJobLauncher(Dispatchers.getMain(), block));
        }
    }

    /**
     * A coroutine scope for the caller to remember: its coroutines run on the main thread and end
     * when it is forgotten.
     */
    public static TaskScope rememberScope(DialogScope composer) {
        return new LazyCoroutineContext(Dispatchers.getMain());
    }

    /** Runs effect after this composition pass is applied. */
    public static void sideEffect(CallActions effect, DialogScope composer) {
        composer.sideEffects.add(effect);
    }

    /**
     * The composable that ActionHandler's kind 22 restarts (ActionHandler(int) is its restart
     * block). Nothing in this build composes it; it takes no arguments and emits nothing.
     */
    public static void z0(int changed, DialogScope composer) {
        composer.startRestartGroup(1186357418);
        if (!composer.shouldExecute(changed & 1, changed != 0)) {
            composer.skipToGroupEnd();
        }
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionHandler(changed);
        }
    }

    /**
     * Ends the shown call with action (end, missed, cancel...): the call is forgotten, its
     * notification withdrawn, its media closed and its states cleared (media, media ready, queued
     * signals), as a terminal call_state does; onEnded runs last. The server is told on scope, best-effort.
     */
    public static void reportCallEnd(CoroutineScope scope, ApiClient client, CallActions onEnded, Callback2 callState,
            Callback2 callFlow, Callback2 readyFlow, Callback2 pendingSignals, Context context, String action) {
        CallPresentation call = (CallPresentation) callState.getValue();
        if (call == null) {
            return;
        }
        String callId = call.callId;
        BuildersKt.X(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (receiver, continuation) -> {
            try {
                client.callApi("calls/" + callId + "/state", "POST", new JSONObject().put("action", action));
            } catch (Exception e) {
                Log.w("SalomCall", "Cannot report " + action + " for call " + callId, e);
            }
            return Unit.INSTANCE;
        });
        new Notifier(context).cancel(0, "salom-call-".concat(callId));
        AppFlags.INSTANCE.clear(callId);
        WebRtcCall media = (WebRtcCall) callFlow.getValue();
        if (media != null) {
            media.close();
        }
        callFlow.setValue(null);
        callState.setValue(null);
        readyFlow.setValue(Boolean.FALSE);
        pendingSignals.setValue(EmptyList2.INSTANCE);
        onEnded.invoke();
    }

    /**
     * The two screens whose restarts are MessageContentLambda 1 and 2. Their bodies are in no
     * first-commit file and nothing in the build builds those kinds: declarations that compose nothing.
     */
    public static void render(Object key, PrefsAccess store, ApiClient api, String caption, Object sizing, CallActions onAction, Action1 onLoad,
            CallActions onClose, DialogScope composer, int changed) {
    }

    public static void chatCard(Object file, ApiClient api, GroupInfo group, CallActions onClick, Action1 onLoad, CallActions onAction,
            Action1 onSelect, CallActions onClose, DialogScope composer, int changed) {
    }

    /** An icon drawn by name (IconPainter's) in color, 24 dp square. */
    public static void drawIcon(String name, long color, DialogScope composer, int changed) {
        ButtonHost.drawBox(androidx.compose.foundation.layout.d.j(ModifierBase.NONE, 24.0F), new IconPainter(color, name), composer, 0);
    }

    /**
     * Accepts the shown incoming call: it starts connecting (CallFlags, and the shown state) and
     * CallSetupCoroutine runs on scope, which answers the server with accept_leased once the media
     * is ready. The states are the call screen's, in CallSetupCoroutine's order; repository and
     * spare are the screen's too and take no part in the accept.
     */
    public static void acceptCall(Context context, CallRepository repository, Callback2 callState, Callback2 errorFlow,
            CoroutineScope scope, ApiClient client, Callback2 busyFlow, Callback2 callFlow, Callback2 readyFlow,
            Callback2 pendingSignals, Callback2 mutedFlow, Callback2 videoFlow, CallTimer timer, Callback2 readyAt,
            Callback2 spare, CallPresentation call, boolean muteVideo) {
        CallFlags.INSTANCE.markAccepted(call.callId);
        CallPresentation connecting = call.withState("connecting");
        callState.setValue(connecting);
        errorFlow.setValue(null);
        CallSetupCoroutine setup = new CallSetupCoroutine(connecting, context, client, scope, muteVideo, (p92) callState,
                (p92) readyFlow, (p92) errorFlow, (p92) busyFlow, (p92) callFlow, (p92) pendingSignals, (p92) mutedFlow,
                (p92) videoFlow, timer, (p92) readyAt);
        BuildersKt.X(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (receiver, continuation) -> setup.run((Continuation) continuation));
    }

    /**
     * The release of a voice note being recorded (registry), when the chat stops (LifecycleCleaner)
     * or is left (ScreenActionLambda): it is stopped and dropped, its states back to none (recorder
     * null, recording and the send gate false, no levels, no time, count 0), so nothing is sent.
     */
    public static void releaseAll(Callback2 recorder, Registry registry, Callback2 recording, Callback2 gate, Scheduler count, LongState elapsed,
            Callback2 levels) {
        recording.setValue(false);
        if (registry != null) {
            registry.process();
            registry.file.delete();
        }
        recorder.setValue(null);
        levels.setValue(java.util.Collections.emptyList());
        count.setIntValue(0);
        elapsed.set(0L);
        gate.setValue(false);
    }

    /**
     * The open chat as MainScaffoldContent shows it: ChatDetails.showChat over the chat wallpaper
     * (of the theme that prefs keep under "dark"), whose ⋮ Фон чата sets it (onWallpaper, BlockCall 11).
     * Closing it clears the chat (onClose) and hands an incoming call that opened it back as handled.
     */
    public static void screen(CallParams chat, PrefsAccess prefs, ChatClient client, String wallpaper, IncomingCall incoming, CallActions onCallHandled,
            Action1 onWallpaper, CallActions onClose, DialogScope composer, int changed) {
        UiModifier box = androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE);
        if (wallpaper != null && !wallpaper.isEmpty()) {
            String dark = prefs.prefs.getString("dark", "yes");
            box = Backdrops.scenery(box, wallpaper, dark == null || dark.equals("yes"));
        }
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, box);
        ChatDetails.showChat(client, new ChatSelection(chat.key, chat.label, false), () -> {
            onClose.invoke();
            if (incoming != null) {
                onCallHandled.invoke();
            }
            return Unit.INSTANCE;
        }, composer, 0, incoming, onCallHandled, wallpaper == null ? "" : wallpaper, onWallpaper);
        composer.end(true);
    }
}
