package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

/** Firebase Messaging's listener of installation id changes (s31, its shrunk name): its messaging instance (a). */
public final class s31 {
    public final FirebaseMessaging a;

    public s31(FirebaseMessaging messaging) {
        this.a = messaging;
    }
}
