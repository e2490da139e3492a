/*
 * One creator serves two parcelable types, picked by kind: createFromParcel reads the fields with
 * ParcelHelper.readFields and builds the object, newArray makes an array of the matching type, and
 * any other kind throws IllegalArgumentException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creators of Play services' and Firebase's parcelables, by kind: 16 a VersionInfo, 26 a FacebookCredential. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 16: {
                Object[] f = ParcelHelper.readFields(parcel, "iii");
                // Missing fields come back as 0; the second and third ints are narrowed to short,
                // so 70000 would become 4464.
                return new VersionInfo((Integer) f[0], (short) (int) (Integer) f[1], (short) (int) (Integer) f[2]);
            }
            case 26: {
                Object[] f = ParcelHelper.readFields(parcel, "s");
                // A missing field gives a null string.
                return new FacebookCredential((String) f[0]);
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 16:
                return new VersionInfo[size];
            case 26:
                return new FacebookCredential[size];
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
