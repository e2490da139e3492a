/*
 * Stand-in for Firebase Messaging's FirebaseMessaging (not served from Maven Central): this
 * device's push token, made on first request and dropped by deleteToken, handed out as tasks.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import unnamed.FirebaseAppHandle;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    /** The legacy instance id; this stand-in has none. */
    public final InstanceId d = new InstanceId();

    private String token;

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

    public synchronized Task<String> getToken() {
        if (token == null) token = UUID.randomUUID().toString();
        return Tasks.forResult(token);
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
