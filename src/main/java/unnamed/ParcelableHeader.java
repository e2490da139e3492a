/*
 * A Parcelable whose writeToParcel writes only an empty header, opened with 20293 and closed at
 * once. CREATOR is a DataCreator built with 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableHeader extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableHeader> CREATOR;

    static {
        CREATOR = new DataCreator(5);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = Equality.beginHeader(parcel, 20293);
        Equality.finishHeader(parcel, headerStart);
    }
}
