package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;

import java.util.ArrayList;

/** The base of the app's activities: it owns the lifecycle that its compositions see. */
public class BaseActivity extends Activity implements LifecycleHolder {
    public final LifecycleRef lifecycle = new LifecycleRef();
    /** The compositions' enabled back handlers (Buttons.backHandler); the last one takes a back press. */
    public final ArrayList<OnBackInvokedCallback> backHandlers = new ArrayList<>();

    @Override
    public LifecycleRef lifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.moveTo(LifecycleRef.CREATED);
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

    @Override
    public void onBackPressed() {
        if (!backHandlers.isEmpty()) {
            backHandlers.get(backHandlers.size() - 1).onBackInvoked();
            return;
        }
        super.onBackPressed();
    }
}
