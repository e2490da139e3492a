package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A begin-sign-in request's Google ID token options (SessionConfig); their fields are in no file. */
public final class SecondaryOptions extends ParcelableBase {
    public static final Parcelable.Creator<SecondaryOptions> CREATOR = new ListCreator(18);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Equality.finishHeader(parcel, Equality.beginHeader(parcel, 20293));
    }
}
