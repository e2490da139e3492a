/*
 * Starts a PickerContract request under a fresh request code and routes the answer to its
 * callback. Pending launchers sit in one static map shared by all instances, keyed by code. The
 * activity must forward its results to dispatchResult or dispatchPermissions, which remove the
 * entry before calling back.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

/**
 * Starts a PickerContract's request from the activity and hands its result to the callback. The
 * activity passes results back through dispatchResult and dispatchPermissions.
 */
public final class Launcher {
    private static final SparseArray<Launcher> WAITING = new SparseArray<>();
    private static int nextCode = 0x5a00;

    public final Activity activity;
    public final PickerContract contract;
    public Action1 callback;

    public Launcher(Activity activity, PickerContract contract, Action1 callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }

    public final void launch(Object input) {
        // Codes start at 0x5a00 and are kept to 16 bits, so after 0xffff they wrap to 0.
        int code = nextCode++ & 0xffff;
        // The launcher is registered before start so that a later dispatch can find it; a non-null
        // result from start means the answer is already known and is delivered at once.
        WAITING.put(code, this);
        Object now = contract.start(activity, input, code);
        if (now != null) {
            WAITING.remove(code);
            callback.invoke(now);
        }
    }

    public static boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Launcher launcher = take(requestCode);
        if (launcher != null) {
            launcher.callback.invoke(launcher.contract.parseResult(resultCode, data));
        }
        return launcher != null;
    }

    public static boolean dispatchPermissions(int requestCode, int[] grantResults) {
        Launcher launcher = take(requestCode);
        if (launcher != null) {
            // True only when the first grant result is granted; an empty array counts as denied.
            launcher.callback.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
        return launcher != null;
    }

    /**
     * Removing the entry makes a repeated dispatch for the same code return false.
     */
    private static Launcher take(int requestCode) {
        Launcher launcher = WAITING.get(requestCode);
        WAITING.remove(requestCode);
        return launcher;
    }

    /**
     * kotlinx's launch with its default arguments: bit 1 of defaults takes the empty context, bit 2
     * the default start.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (defaults & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }
}
