/*
 * Gathers many unrelated small behaviours behind one class: cryptographic engine creation,
 * typeface lookup, Play services task continuations, profile-installer result logging, time-based
 * snapshot choice and a few fixed labels. The only instance state is kind, which is fixed at
 * construction, and the two preset instances use kinds 25 and 28. The static helpers add a
 * per-view holder cache, kept in a synchronized weak map and remembered in a composition scope.
 * They also add snapshot helpers that either reuse the current thread's transparent snapshot or
 * enter a nested one, then later restore and dispose it.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Objects;
import java.util.WeakHashMap;

import javax.crypto.KeyAgreement;

public class CompatFactory implements TimedValueSelector, EngineFactory, TypefaceFactory, InstallResultListener, FactoryRole, FrameDurationSource, SuccessContinuation, ServiceRole, Continuation, kotlin.coroutines.CoroutineContext.Key {

    public static final CompatFactory defaultInstance = new CompatFactory(25);
    public static final CompatFactory alternateInstance = new CompatFactory(28);
    /**
     * Read only by createInstance and toString; every other method ignores it.
     */
    public final int kind;

    public CompatFactory(int i) {
        this.kind = i;
    }

    public CompatFactory(Toolbar toolbar) {
        this.kind = 17;
    }

    public CompatFactory(QuirkSet quirks) {
        this.kind = 20;
        quirks.contains(UseTorchAsFlashQuirk.class);
    }

    public static final TypeEntry createEntry(int i, String str) {
        WeakHashMap weakHashMap = ViewStateHolder.byView;
        return new TypeEntry(i, str);
    }

    public static final NamedBounds createPlaceholder(int i, String str) {
        WeakHashMap weakHashMap = ViewStateHolder.byView;
        return new NamedBounds(new IntBounds(0, 0, 0, 0), str);
    }

    /**
     * Returns plain Typeface.DEFAULT only when i is 0, the weight is REGULAR and the name is null
     * or empty. Otherwise a style is derived from weight and i and applied to the named family, or
     * to the default family when the name is empty.
     */
    public static Typeface createTypeface(String str, WeightSpec weight, int i) {
        if (i != 0 || !Equality.areEqual(weight, WeightSpec.REGULAR) || (str != null && str.length() != 0)) {
            int x = DelayHelper.styleOf(weight, i);
            return (str == null || str.length() == 0) ? Typeface.defaultFromStyle(x) : Typeface.create(str, x);
        }
        return Typeface.DEFAULT;
    }

    public static ViewStateHolder rememberCache(DialogScope dialogScope) {
        View view = (View) dialogScope.read(AndroidCompositionLocals_androidKt.f);
        WeakHashMap weakHashMap = ViewStateHolder.byView;
        ViewStateHolder holder = null;
        // Locking the map means two threads asking for the same view cannot each create and store
        // their own holder.
        synchronized (weakHashMap) {
            Object obj = weakHashMap.get(view);
            if (obj == null) {
                obj = new ViewStateHolder(view);
                weakHashMap.put(view, obj);
            }
            holder = (ViewStateHolder) obj;
        }
        // The bitwise or evaluates both changed calls even when the first one is already true.
        boolean changed = dialogScope.changed(holder) | dialogScope.changed(view);
        Object remembered = dialogScope.rememberedValue();
        // A new effect function is built when either input changed or nothing has been remembered
        // yet; otherwise the stored one is reused.
        if (changed || remembered == CompositionDefaults.EMPTY) {
            remembered = new TaggedFunction(22, holder, view);
            dialogScope.updateRememberedValue(remembered);
        }
        EffectHelpers.disposableEffect(holder, (SuspendFunction1) remembered, dialogScope);
        return holder;
    }

    public static StateSnapshot currentSnapshot() {
        return (StateSnapshot) SnapshotRegistry.current.get();
    }

    /**
     * Reuses a transparent snapshot owned by the current thread, clearing its read observer,
     * instead of nesting. Any other snapshot, or one owned by another thread, gets a fresh nested
     * snapshot that is entered before it is returned. applyReusedSnapshot undoes either case.
     */
    public static StateSnapshot makeWritable(StateSnapshot snapshot) {
        if (snapshot instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) snapshot;
            if (transparent.threadId == ThreadIds.current()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentReadSnapshot) {
            TransparentReadSnapshot transparent = (TransparentReadSnapshot) snapshot;
            if (transparent.threadId == ThreadIds.current()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        StateSnapshot nested = SnapshotRegistry.takeNested(snapshot, null, false);
        nested.enter();
        return nested;
    }

    /**
     * Runs callActions with observer added to read tracking, and runs it directly when there is no
     * observer. On the current thread's transparent mutable snapshot, the observers are merged in
     * place and put back in finally, so the change never outlives the call. Otherwise a temporary
     * snapshot is entered: a transparent one wrapping the current mutable snapshot (or none), or a
     * nested one of any other current snapshot. That snapshot is then restored and disposed.
     */
    public static Object withSnapshot(CallActions callActions, SuspendFunction1 observer) {
        StateSnapshot snapshot;
        if (observer == null) {
            return callActions.invoke();
        }
        StateSnapshot current = (StateSnapshot) SnapshotRegistry.current.get();
        if (current instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) current;
            if (transparent.threadId == ThreadIds.current()) {
                SuspendFunction1 readObserver = transparent.readObserver;
                SuspendFunction1 writeObserver = transparent.writeObserver;
                try {
                    ((TransparentMutableSnapshot) current).readObserver = SnapshotRegistry.mergeObservers(observer, readObserver, true);
                    ((TransparentMutableSnapshot) current).writeObserver = writeObserver;
                    return callActions.invoke();
                } finally {
                    transparent.readObserver = readObserver;
                    transparent.writeObserver = writeObserver;
                }
            }
        }
        if (current == null || (current instanceof MutableStateSnapshot)) {
            snapshot = new TransparentMutableSnapshot(current instanceof MutableStateSnapshot ? (MutableStateSnapshot) current : null, observer, null, true, false);
        } else {
            if (observer == null) {
                return callActions.invoke();
            }
            snapshot = current.nested(observer);
        }
        try {
            StateSnapshot previous = snapshot.enter();
            try {
                return callActions.invoke();
            } finally {
                // Restoring before disposing makes the previous snapshot current again before the
                // temporary one is released.
                StateSnapshot.restore(previous);
            }
        } finally {
            snapshot.dispose();
        }
    }

    public static void applyReusedSnapshot(StateSnapshot snapshot, StateSnapshot previous, SuspendFunction1 observer) {
        // The same object means makeWritable reused a transparent snapshot, so only its read
        // observer is put back. A different object means a nested snapshot was entered, and it
        // must be left and disposed.
        if (snapshot == previous) {
            if (snapshot instanceof TransparentMutableSnapshot) {
                ((TransparentMutableSnapshot) snapshot).readObserver = observer;
                return;
            } else if (snapshot instanceof TransparentReadSnapshot) {
                ((TransparentReadSnapshot) snapshot).readObserver = observer;
                return;
            } else {
                Errors.failWith(snapshot, "Non-transparent snapshot was reused: ");
                return;
            }
        }
        previous.getClass();
        StateSnapshot.restore(snapshot);
        previous.dispose();
    }

    public static final CharSequence asCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        // A CharSequence passes through unchanged, anything else becomes its toString text, and
        // null throws NullPointerException.
        CharSequence charSequence = obj instanceof CharSequence ? (CharSequence) obj : null;
        return charSequence == null ? obj.toString() : charSequence;
    }

    @Override
    public Object createInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // Kind 26 yields a KeyAgreement and every other kind a KeyPairGenerator, each taken from
        // the given provider when one is passed.
        switch (this.kind) {
            case 26:
                return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
            default:
                return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
        }
    }

    @Override
    public Typeface createDefault(WeightSpec weight, int i) {
        return createTypeface(null, weight, i);
    }

    @Override
    public Typeface createNamed(NamedFamily family, WeightSpec weight, int i) {
        // Try a weight-suffixed family first; fall back when it only resolves to a default face.
        String name = family.name;
        // Weights are grouped by hundreds: 100 adds "-thin", 300 adds "-light", 400 keeps the bare
        // name, 500 adds "-medium", and 800 to 1099 add "-black". The range 600 to 799 gets no
        // suffix.
        int group = weight.value / 100;
        if (group >= 0 && group < 2) {
            name = name.concat("-thin");
        } else if (2 <= group && group < 4) {
            name = name.concat("-light");
        } else if (group != 4) {
            if (group == 5) {
                name = name.concat("-medium");
            } else if ((6 > group || group >= 8) && 8 <= group && group < 11) {
                name = name.concat("-black");
            }
        }
        int length = name.length();
        Typeface typeface = null;
        if (length != 0) {
            Typeface candidate = createTypeface(name, weight, i);
            // Two default faces are compared: the DEFAULT family restyled, and what createTypeface
            // gives for a null name.
            if (!Equality.areEqual(candidate, Typeface.create(Typeface.DEFAULT, DelayHelper.styleOf(weight, i))) && !Equality.areEqual(candidate, createTypeface(null, weight, i))) {
                typeface = candidate;
            }
        }
        if (typeface == null) {
            return createTypeface(family.name, weight, i);
        }
        return typeface;
    }

    public boolean matches(CharSequence charSequence) {
        return false;
    }

    @Override
    public Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public void onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultReceived(int i, Object obj) {
        String message;
        switch (i) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", message);
            return;
        }
        Log.e("ProfileInstaller", message, (Throwable) obj);
    }

    @Override
    public int getMaxMillis() {
        return 0;
    }

    @Override
    public int getMinMillis() {
        return 0;
    }

    @Override
    public Snapshot selectByTime(long j, Snapshot a, Snapshot b, Snapshot c) {
        return j < 0 ? a : b;
    }

    @Override
    public Snapshot selectThird(long j, Snapshot a, Snapshot b, Snapshot c) {
        return c;
    }

    @Override
    public Task then(Object obj) {
        BaseBundle baseBundle = (Bundle) obj;
        int i = RpcHelper.sequence;
        return (baseBundle == null || !baseBundle.containsKey("google.messenger")) ? Tasks.forResult(baseBundle) : Tasks.forResult(null);
    }

    @Override
    public String toString() {
        // Kinds 11 and 12 have fixed labels; other kinds use the default object text.
        switch (this.kind) {
            case 11:
                return "SharingStarted.Lazily";
            case 12:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
}
