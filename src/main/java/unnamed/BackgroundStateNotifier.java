/*
 * Reacts to a background-state change by walking a snapshot of every registered app handle under
 * the shared handle lock. For each handle whose background flag is set, it logs and visits that
 * handle's listener holders. It invokes the background callback of each holder's app only when the
 * new state is not background.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundStateListener {
    public static final AtomicReference listenerRef = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        synchronized (FirebaseAppHandle.lock) {
            // Copies the map values so the loop walks a fixed list while still holding the lock.
            ArrayList list = new ArrayList(FirebaseAppHandle.instances.values());
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object item = list.get(i);
                i++;
                FirebaseAppHandle firebaseApp = (FirebaseAppHandle) item;
                if (firebaseApp.isInBackground.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) firebaseApp.listeners) {
                        FirebaseAppHandle app = holder.app;
                        if (!inBackground) {
                            ((BackgroundCallback) app.backgroundCallbacks.get()).onBackground();
                        }
                    }
                }
            }
        }
    }
}
