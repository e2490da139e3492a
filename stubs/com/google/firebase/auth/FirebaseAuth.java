/*
 * Stand-in for Firebase Auth's FirebaseAuth (not served from Maven Central; its sign-in service is
 * not rebuilt): a Google credential signs in the user that its ID token names, and that user's
 * token is the identity itself, which the stand-in server takes as the Firebase token.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import unnamed.AccessTokenResult;
import unnamed.FirebaseAppHandle;
import unnamed.GoogleTokenCredential;
import unnamed.SignInResult;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** One app, so every app handle has the same instance. */
    public static FirebaseAuth getInstance(FirebaseAppHandle app) {
        return instance;
    }

    /** signInWithCredential */
    public synchronized Task<SignInResult> a(GoogleTokenCredential credential) {
        currentUser = new FirebaseUser(credential.idToken, FirebaseAppHandle.getDefault().name);
        return Tasks.forResult(new SignInResult(currentUser));
    }

    /** signOut */
    public synchronized void b() {
        currentUser = null;
    }

    /** getAccessToken: fails for a user that is no longer signed in. */
    public synchronized Task<AccessTokenResult> f(FirebaseUser user) {
        if (user != currentUser) return Tasks.forException(new IllegalStateException("user is not signed in"));
        return Tasks.forResult(new AccessTokenResult(user.uid));
    }
}
