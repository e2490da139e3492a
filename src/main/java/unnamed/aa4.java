/*
 * Rebuilds parcelled objects by kind. createFromParcel reads the fields from the parcel and builds
 * the matching object, and newArray makes an array of that type. Both throw
 * IllegalArgumentException for any kind but 13.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creators of Play services' parcelables, by kind: 13 a RolloutInfo. */
public final class aa4 implements Parcelable.Creator {
    public final int kind;

    public aa4(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 13: {
                Object[] f = ParcelHelper.readFields(parcel, "silb");
                // The four fields come back in constructor order, cast as String, Integer, Long
                // and Boolean.
                return new RolloutInfo((String) f[0], (Integer) f[1], (Long) f[2], (Boolean) f[3]);
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 13:
                return new RolloutInfo[size];
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
