/*
 * Base activity that drives a LifecycleRef from the platform callbacks and saves and restores
 * composition values in the instance state under "saveables". It sends activity and permission
 * results to Launcher first and hands back presses to the newest registered handler. The lifecycle
 * moves up after the super call in create, start and resume, and down before it in pause, stop and
 * destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;

import java.util.ArrayList;

/** The base of the app's activities: it owns the lifecycle that its compositions (and CameraX) see. */
public class BaseActivity extends Activity implements LifecycleHolder, androidx.lifecycle.LifecycleOwner {
    public final LifecycleRef lifecycle = new LifecycleRef();
    /** The saveable values of the compositions this activity hosts. */
    public final SavedValues savedValues = new SavedValues();
    /** The compositions' enabled back handlers (Buttons.backHandler); the last one takes a back press. */
    public final ArrayList<OnBackInvokedCallback> backHandlers = new ArrayList<>();

    @Override
    public LifecycleRef lifecycle() {
        return lifecycle;
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.owner = this;
        // Values are restored before the lifecycle reaches CREATED; the same key is used when
        // saving.
        savedValues.restore(savedInstanceState, "saveables");
        lifecycle.moveTo(LifecycleRef.CREATED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedValues.save(outState, "saveables");
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.moveTo(LifecycleRef.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.moveTo(LifecycleRef.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.moveTo(LifecycleRef.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.moveTo(LifecycleRef.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.moveTo(LifecycleRef.DESTROYED);
        super.onDestroy();
    }

    /** Results of the requests that a Launcher started go back to it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only when Launcher's dispatch returns false does the result fall through to the
        // platform's default handling.
        if (!Launcher.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!Launcher.dispatchPermissions(requestCode, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // Only the last handler in the list receives the press. With none registered, the platform
        // default runs, which finishes the activity.
        if (!backHandlers.isEmpty()) {
            backHandlers.get(backHandlers.size() - 1).onBackInvoked();
            return;
        }
        super.onBackPressed();
    }
}
