/*
 * Stand-in for Firebase Messaging's FirebaseMessaging (not served from Maven Central): this
 * device's push token, made on first request and dropped by deleteToken, handed out as tasks.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private String token;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) token = UUID.randomUUID().toString();
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }
}
