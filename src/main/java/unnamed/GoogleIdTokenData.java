/*
 * Checks that id and token are non-empty, then keeps only the token.
 */
package unnamed;

import android.net.Uri;

/** A Google ID token credential read from its data. */
public final class GoogleIdTokenData {
    public final String idToken;

    public GoogleIdTokenData(String id, String idToken, String displayName, String familyName, String givenName, Uri profilePictureUri, String phoneNumber) {
        // Either check throws before the token is stored; a null id instead throws
        // NullPointerException from isEmpty.
        if (id.isEmpty()) throw new IllegalArgumentException("id should not be empty");
        if (idToken.isEmpty()) throw new IllegalArgumentException("idToken should not be empty");
        this.idToken = idToken;
    }
}
