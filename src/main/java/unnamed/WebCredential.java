package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The web sign-in credential that a WebSignInAuthCredential carries; its fields are in no file. */
public final class WebCredential extends ParcelableBase {
    public static final Parcelable.Creator<WebCredential> CREATOR = new CredentialCreator(24);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Equality.finishHeader(parcel, Equality.beginHeader(parcel, 20293));
    }
}
