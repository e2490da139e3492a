package unnamed;

import com.google.firebase.auth.FirebaseUser;

/** The result of a Firebase sign-in: the signed-in user. */
public final class SignInResult {
    public final FirebaseUser user;

    public SignInResult(FirebaseUser user) {
        this.user = user;
    }
}
