package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A begin-sign-in request's password options (SessionConfig); their fields are in no file. */
public final class PrimaryOptions extends ParcelableBase {
    public static final Parcelable.Creator<PrimaryOptions> CREATOR = new ListCreator(17);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Equality.finishHeader(parcel, Equality.beginHeader(parcel, 20293));
    }
}
