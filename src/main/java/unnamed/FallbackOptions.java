/*
 * Holds a begin-sign-in request's passkey JSON options and writes them into a Parcel as two
 * numbered fields inside one outer header; CREATOR, from ListCreator 20, builds instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A begin-sign-in request's passkey JSON options (SessionConfig): whether they are asked for, and the request JSON. */
public final class FallbackOptions extends ParcelableBase {
    public static final Parcelable.Creator<FallbackOptions> CREATOR = new ListCreator(20);
    public final boolean supported;
    public final String requestJson;

    public FallbackOptions(boolean supported, String requestJson) {
        this.supported = supported;
        this.requestJson = requestJson;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Opens the outer header that the last line closes, after field 1, the flag as the int 1
        // or 0, and field 2, the request JSON.
        int start = Equality.beginHeader(parcel, 20293);
        Equality.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(supported ? 1 : 0);
        Equality.writeString(parcel, 2, requestJson);
        Equality.finishHeader(parcel, start);
    }
}
