/*
 * Parcelable credential holding an id, names, a phone number, a session id and a wrapped
 * WebCredential. fromWebCredential builds one from the WebCredential alone, and copy duplicates
 * every field into a new instance. writeToParcel writes the fields as numbered entries inside an
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class WebSignInAuthCredential extends AbstractCredential {
    public static final Parcelable.Creator<WebSignInAuthCredential> CREATOR = new CredentialCreator(23);
    public final String id;
    public final String displayName;
    public final String givenName;
    public final WebCredential profile;
    public final String phoneNumber;
    public final String familyName;
    public final String sessionId;

    public WebSignInAuthCredential(String str, String str2, String str3, WebCredential webCredential, String str4, String str5, String str6) {
        // A null id becomes the empty string, so getId never returns null; every other field may
        // stay null.
        this.id = str == null ? "" : str;
        this.displayName = str2;
        this.givenName = str3;
        this.profile = webCredential;
        this.phoneNumber = str4;
        this.familyName = str5;
        this.sessionId = str6;
    }

    public static WebSignInAuthCredential fromWebCredential(WebCredential webCredential) {
        // A null argument throws NullPointerException with this message. Otherwise every field
        // except profile starts null, and the id then becomes empty.
        Objects.requireNonNull(webCredential, "Must specify a non-null webSignInCredential");
        return new WebSignInAuthCredential(null, null, null, webCredential, null, null, null);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final AbstractCredential copy() {
        String str = this.familyName;
        String str2 = this.sessionId;
        // The copy holds the same WebCredential reference as this one.
        return new WebSignInAuthCredential(this.id, this.displayName, this.givenName, this.profile, this.phoneNumber, str, str2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are numbered 1 to 7 in constructor order. The header opened here is closed by
        // finishHeader only after the last field is written.
        int beginObjectHeader = Equality.beginHeader(parcel, 20293);
        Equality.writeString(parcel, 1, this.id);
        Equality.writeString(parcel, 2, this.displayName);
        Equality.writeString(parcel, 3, this.givenName);
        Equality.writeParcelable(parcel, 4, this.profile, i);
        Equality.writeString(parcel, 5, this.phoneNumber);
        Equality.writeString(parcel, 6, this.familyName);
        Equality.writeString(parcel, 7, this.sessionId);
        Equality.finishHeader(parcel, beginObjectHeader);
    }
}
