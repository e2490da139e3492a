package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creators of the code's parcelables, by kind: 2 a BackStackState, 5 a ParcelableHeader (no fields). */
public final class DataCreator implements Parcelable.Creator {
    public final int kind;

    public DataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 5) {
            ParcelHelper.readFields(parcel, "");
            return new ParcelableHeader();
        }
        return new BackStackState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 5) {
            return new ParcelableHeader[size];
        }
        return new BackStackState[size];
    }
}
