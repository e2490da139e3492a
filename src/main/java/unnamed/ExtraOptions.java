/*
 * Holds a begin-sign-in request's passkey options and writes them into a Parcel as numbered
 * fields, with the whole object framed by one outer header; CREATOR, from ListCreator 19, builds
 * instances back from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A begin-sign-in request's passkey options (SessionConfig): whether passkeys are asked for, the challenge and the relying party. */
public final class ExtraOptions extends ParcelableBase {
    public static final Parcelable.Creator<ExtraOptions> CREATOR = new ListCreator(19);
    public final boolean supported;
    public final byte[] challenge;
    public final String rpId;

    public ExtraOptions(boolean supported, byte[] challenge, String rpId) {
        this.supported = supported;
        this.challenge = challenge;
        this.rpId = rpId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header begun here is closed by the last line, once fields 1 to 3 have been written
        // inside it.
        int start = Equality.beginHeader(parcel, 20293);
        // The boolean is field 1, written as the int 1 or 0.
        Equality.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(supported ? 1 : 0);
        // A null challenge writes no field 2 at all.
        if (challenge != null) {
            int field = Equality.beginHeader(parcel, 2);
            parcel.writeByteArray(challenge);
            Equality.finishHeader(parcel, field);
        }
        Equality.writeString(parcel, 3, rpId);
        Equality.finishHeader(parcel, start);
    }
}
