/* Stand-in for Firebase Auth's FirebaseUser (see FirebaseAuth): the user and the app it belongs to. */
package com.google.firebase.auth;

public final class FirebaseUser {
    public final String uid;
    public final String appName;

    public FirebaseUser(String uid, String appName) {
        this.uid = uid;
        this.appName = appName;
    }
}
