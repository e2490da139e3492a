/*
 * Keeps back callbacks in the order they were added. A back press, whether from the platform
 * through platformCallback or from a direct onBackPressed call, runs the newest one, or fallback
 * when none is left. Each add or remove passes through updateBackInvokedCallback, which keeps the
 * platform registration in step.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

/**
 * Hands a back press to the last enabled callback added, else to the fallback. Given the
 * platform's dispatcher (API 33+), it registers itself there while it has callbacks.
 */
public final class BackDispatcher {
    public final CallActions fallback;
    public final ArrayList<OnBackInvokedCallback> callbacks = new ArrayList<>();
    /**
     * Setting this takes effect only on the next add or remove, which is when registration is
     * checked.
     */
    public OnBackInvokedDispatcher backInvokedDispatcher;
    public boolean hasEnabledCallbacks;
    private boolean registered;
    private final OnBackInvokedCallback platformCallback = this::onBackPressed;

    public BackDispatcher(CallActions fallback) {
        this.fallback = fallback;
    }

    public void addCallback(OnBackInvokedCallback callback) {
        callbacks.add(callback);
        updateBackInvokedCallback(true);
    }

    public void removeCallback(OnBackInvokedCallback callback) {
        callbacks.remove(callback);
        updateBackInvokedCallback(!callbacks.isEmpty());
    }

    public void updateBackInvokedCallback(boolean shouldRegister) {
        hasEnabledCallbacks = shouldRegister;
        OnBackInvokedDispatcher dispatcher = backInvokedDispatcher;
        // Without a platform dispatcher, or when the wish already matches, nothing is called, so
        // repeated adds register only once.
        if (dispatcher == null || shouldRegister == registered) {
            return;
        }
        if (shouldRegister) {
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, platformCallback);
        } else {
            dispatcher.unregisterOnBackInvokedCallback(platformCallback);
        }
        registered = shouldRegister;
    }

    public void onBackPressed() {
        if (!callbacks.isEmpty()) {
            // removeCallback drops the first equal entry, and the newest one left then takes the
            // next press.
            callbacks.get(callbacks.size() - 1).onBackInvoked();
        } else if (fallback != null) {
            fallback.invoke();
        }
    }
}
