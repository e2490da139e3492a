/*
 * Stand-in for Firebase Messaging's FirebaseMessaging (not served from Maven Central): this
 * device's push token, made on first request for the registered installation and dropped by
 * deleteToken, handed out as tasks. It listens to the installation's id (s31): when the id changes,
 * InstallationIdTask asks it to sync (h) and the token is made anew and handed to the app's
 * messaging service as a new token.
 */
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.UUID;

import unnamed.FirebaseAppHandle;
import unnamed.s31;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    /** The legacy instance id; this stand-in has none. */
    public final InstanceId d = new InstanceId();

    private final s31 fidListener = new s31(this);

    private String token;

    /** Whether a token sync is scheduled or running. */
    public boolean k;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public static FirebaseMessaging getInstance(FirebaseAppHandle app) {
        return instance;
    }

    /** The token made so far, without making one. */
    public synchronized String e() {
        return token;
    }

    public Task<String> getToken() {
        FirebaseInstallations installations = FirebaseInstallations.getInstance();
        synchronized (installations) {
            installations.k.add(fidListener);
        }
        Task<String> id = installations.getId();
        if (!id.isSuccessful()) return Tasks.forException(id.getException());
        synchronized (this) {
            if (token == null) token = UUID.randomUUID().toString();
            return Tasks.forResult(token);
        }
    }

    /** Syncs the token after the delay: a new one, started in the app's messaging service as a new token. */
    public synchronized void h(long delaySeconds) {
        k = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            String fresh;
            synchronized (this) {
                token = UUID.randomUUID().toString();
                fresh = token;
                k = false;
            }
            Context app = ActivityThread.currentApplication();
            ResolveInfo service = app.getPackageManager().resolveService(
                    new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName()), 0);
            if (service != null) {
                app.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                        .setClassName(app, service.serviceInfo.name).putExtra("token", fresh));
            }
        }, delaySeconds * 1000);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    public static final class InstanceId {
        /** Whether the legacy instance id is in use. */
        public boolean z() {
            return false;
        }
    }
}
