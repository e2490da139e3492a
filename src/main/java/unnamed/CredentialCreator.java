/*
 * Rebuilds two Firebase Auth credential types from a Parcel, and sizes arrays of them, choosing
 * the type by the kind fixed at construction. One creator serves both types, so any kind other
 * than 23 or 24 fails in either method with IllegalArgumentException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creators of Firebase Auth's credentials, by kind: 23 a WebSignInAuthCredential, 24 its WebCredential. */
public final class CredentialCreator implements Parcelable.Creator {
    public final int kind;

    public CredentialCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 23: {
                // Seven fields come back in order: the casts take 0 to 2 and 4 to 6 as strings,
                // and 3 as a nested WebCredential that its own CREATOR builds.
                Object[] f = ParcelHelper.readFields(parcel, "ssspsss", WebCredential.CREATOR);
                return new WebSignInAuthCredential((String) f[0], (String) f[1], (String) f[2], (WebCredential) f[3], (String) f[4], (String) f[5],
                        (String) f[6]);
            }
            case 24: {
                ParcelHelper.readFields(parcel, "");
                return new WebCredential();
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 23:
                return new WebSignInAuthCredential[size];
            case 24:
                return new WebCredential[size];
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
