package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creators of the code's parcelables, by kind: 2 a BackStackState. */
public final class DataCreator implements Parcelable.Creator {
    public final int kind;

    public DataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new BackStackState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new BackStackState[size];
    }
}
