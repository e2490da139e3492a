/*
 * Runnable whose kind picks the work on one FirebaseInstallations instance: kind 1 runs an update
 * cycle, and every other kind calls installations.a(). The cycle reads the current entry from
 * installations.c under the static lock FirebaseInstallations.m, derives an updated entry without
 * holding the lock, then writes it back under the lock again. When the registered FID changes, it
 * triggers a re-sync on each FirebaseMessaging listener, caches the FID in installations.j, and
 * reports the outcome through installations.h or installations.i.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class InstallationIdTask implements Runnable {

    public final int kind;
    public final FirebaseInstallations installations;

    public InstallationIdTask(FirebaseInstallations installations, int kind) {
        this.kind = kind;
        this.installations = installations;
    }

    @Override
    public final void run() {
        FirebaseInstallations installations = this.installations;
        switch (this.kind) {
            case 0:
                installations.a();
                return;
            case 1: {
                Object lock = FirebaseInstallations.m;
                an current;
                // The read is done under the shared static lock FirebaseInstallations.m. The guard from z14.g, when
                // non-null, is released in finally even if the read throws.
                synchronized (lock) {
                    i31 app = installations.a;
                    app.a();
                    z14 guard = z14.g(app.a);
                    try {
                        current = installations.c.B();
                    } finally {
                        if (guard != null) {
                            guard.v();
                        }
                    }
                }
                an updated;
                try {
                    int currentStatus = current.b;
                    // Statuses 5 and 3 go to installations.g. Any other status is passed to
                    // installations.b only when installations.d.a accepts it; otherwise the task
                    // returns without writing anything.
                    if (currentStatus != 5 && currentStatus != 3) {
                        if (!installations.d.a(current)) {
                            return;
                        }
                        updated = installations.b(current);
                    } else {
                        updated = installations.g(current);
                    }
                } catch (q31 e) {
                    installations.h(e);
                    return;
                }
                // The write takes FirebaseInstallations.m again. The work between the two blocks runs without it
                // held.
                synchronized (lock) {
                    i31 app = installations.a;
                    app.a();
                    z14 guard = z14.g(app.a);
                    try {
                        installations.c.z(updated);
                    } finally {
                        if (guard != null) {
                            guard.v();
                        }
                    }
                }
                synchronized (installations) {
                    String fid = updated.a;
                    // A registered FID that differs from the previous one, or that was not registered before.
                    boolean fidChanged = updated.b == 4 && !TextUtils.isEmpty(fid)
                            && (!TextUtils.equals(current.a, fid) || current.b != 4);
                    if (fidChanged) {
                        // The listener set is iterated while holding the installations monitor.
                        // Listeners whose FirebaseMessaging returns null from e() are skipped.
                        for (s31 listener : (HashSet<s31>) installations.k) {
                            FirebaseMessaging firebaseMessaging = listener.a;
                            if (firebaseMessaging.e() == null) {
                                continue;
                            }
                            // Level 3 is Log.DEBUG, so the message is logged only when debug
                            // logging is enabled for the tag.
                            if (Log.isLoggable("FirebaseMessaging", 3)) {
                                Log.d("FirebaseMessaging", "FID Change detected! Triggering re-sync");
                            }
                            synchronized (firebaseMessaging) {
                                // h(0L) is called only while firebaseMessaging.k is false, and the
                                // check and the call run under that instance's monitor.
                                if (!firebaseMessaging.k) {
                                    firebaseMessaging.h(0L);
                                }
                            }
                        }
                    }
                }
                if (updated.b == 4) {
                    String fid = updated.a;
                    synchronized (installations) {
                        // installations.j is updated only for status 4, under the same monitor as
                        // the listener loop.
                        installations.j = fid;
                    }
                }
                int updatedStatus = updated.b;
                // Status 5 is reported as a q31, statuses 1 and 2 as an IOException asking for a
                // retry, and every other status is passed on to installations.i.
                if (updatedStatus == 5) {
                    installations.h(new q31());
                } else if (updatedStatus == 2 || updatedStatus == 1) {
                    installations.h(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    installations.i(updated);
                }
                return;
            }
            default:
                installations.a();
                return;
        }
    }
}
