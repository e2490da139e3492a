/*
 * Rebuilds a parcelable from a Parcel for the Parcelable.Creator contract; the kind chosen at
 * construction picks the class, and only kind 5 is handled. Both methods throw
 * IllegalArgumentException for any other kind, so a wrong kind fails on first use, not at
 * construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creators of Play services' parcelables, by kind: 5 a NamedFlagParcel. */
public final class IntCreator implements Parcelable.Creator {
    public final int kind;

    public IntCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5: {
                // The fields come back as an array and are cast in order to String, String and
                // Boolean; a field of another type raises ClassCastException here.
                Object[] f = ParcelHelper.readFields(parcel, "ssb");
                return new NamedFlagParcel((String) f[0], (String) f[1], (Boolean) f[2]);
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new NamedFlagParcel[size];
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
