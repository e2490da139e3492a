/*
 * Stand-in for Firebase Installations' FirebaseInstallations (o31, its shrunk name; not served):
 * this app installation's id (FID), kept in the app's preferences (c). With no Firebase server,
 * registering an id keeps it as it is and gives it an auth token for a week. The first commit's
 * InstallationIdTask registers or refreshes it (kind 1, after kind 0's a()) and tells the FID
 * listeners (k, Firebase Messaging's) when the registered id changed.
 */
package com.google.firebase.installations;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

import unnamed.InstallationIdTask;
import unnamed.an;
import unnamed.i31;
import unnamed.q31;
import unnamed.s31;

public final class FirebaseInstallations {
    /** Guards the stored entry. */
    public static final Object m = new Object();
    private static final long WEEK = 7 * 24 * 3600_000L;
    private static FirebaseInstallations instance;

    public final i31 a;
    public final Store c = new Store();
    public final Expiry d = new Expiry();
    /** The registered id last seen. */
    public String j;
    public final HashSet<s31> k = new HashSet<>();
    private final ArrayList<TaskCompletionSource<String>> pending = new ArrayList<>();

    private FirebaseInstallations(Context context) {
        a = new i31(context);
    }

    /** The running app's installations. */
    public static synchronized FirebaseInstallations getInstance() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.a.a != app) {
            instance = new FirebaseInstallations(app);
        }
        return instance;
    }

    /** This installation's id, once it is registered. */
    public Task<String> getId() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        synchronized (this) {
            pending.add(source);
        }
        new InstallationIdTask(this, 0).run();
        return source.getTask();
    }

    /** Registration or refresh: the stored entry (an id made if it had none) is reported, then brought up to date. */
    public void a() {
        an entry;
        synchronized (m) {
            entry = c.B();
        }
        i(entry);
        new InstallationIdTask(this, 1).run();
    }

    /** The auth token refreshed. */
    public an b(an entry) throws q31 {
        return new an(entry.a, 4, System.currentTimeMillis() + WEEK);
    }

    /** The id registered. */
    public an g(an entry) throws q31 {
        return new an(entry.a, 4, System.currentTimeMillis() + WEEK);
    }

    /** A failure, told to the callers waiting for the id. */
    public synchronized void h(Exception error) {
        for (TaskCompletionSource<String> source : pending) {
            source.trySetException(error);
        }
        pending.clear();
    }

    /** A new state: a registered id is handed to the callers waiting for it. */
    public synchronized void i(an entry) {
        if (entry.b != 4) return;
        for (TaskCompletionSource<String> source : pending) {
            source.trySetResult(entry.a);
        }
        pending.clear();
    }

    /** The stored entry. */
    public final class Store {
        private SharedPreferences prefs() {
            return a.a.getSharedPreferences("PersistedInstallation", Context.MODE_PRIVATE);
        }

        /** The stored entry; without an id, a new one (made, not registered) is stored first. */
        public an B() {
            SharedPreferences prefs = prefs();
            int status = prefs.getInt("Status", 2);
            if (status == 1 || status == 2) {
                an made = new an(UUID.randomUUID().toString(), 3, 0);
                z(made);
                return made;
            }
            return new an(prefs.getString("Fid", null), status, prefs.getLong("TokenExpiresAt", 0));
        }

        public void z(an entry) {
            prefs().edit().putString("Fid", entry.a).putInt("Status", entry.b).putLong("TokenExpiresAt", entry.c).commit();
        }
    }

    public static final class Expiry {
        /** Whether the entry's auth token expires within the hour. */
        public boolean a(an entry) {
            return entry.c < System.currentTimeMillis() + 3600_000L;
        }
    }
}
