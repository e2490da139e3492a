/*
 * Rebuilds one of seven sign-in parcelable types from a Parcel, chosen by the kind given at
 * construction. createFromParcel reads the fields through ParcelHelper.readFields and builds the
 * object from them, and newArray makes a typed array for the same kind. Both switch on the same
 * set of kinds and throw IllegalArgumentException naming the kind for any other value.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creators of Play services' sign-in parcelables, by kind: 6 an ActivityResult, 10 a ListStatusResult, 16 a SessionConfig; 17 to 20 its PrimaryOptions, SecondaryOptions, ExtraOptions and FallbackOptions. */
public final class ListCreator implements Parcelable.Creator {
    public final int kind;

    public ListCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 6: {
                Object[] f = ParcelHelper.readFields(parcel, "iip", Intent.CREATOR);
                return new ActivityResult((Integer) f[0], (Integer) f[1], (Intent) f[2]);
            }
            case 10: {
                Object[] f = ParcelHelper.readFields(parcel, "Ls");
                // The list comes back before the string in the fields, while the constructor takes
                // the string first, hence f[1] ahead of f[0].
                return new ListStatusResult((String) f[1], (java.util.ArrayList) f[0]);
            }
            case 16: {
                // The four creators are passed for the four nested option fields, which arrive at
                // f[0], f[1], f[5] and f[6].
                Object[] f = ParcelHelper.readFields(parcel, "ppsbippb", PrimaryOptions.CREATOR, SecondaryOptions.CREATOR, ExtraOptions.CREATOR, FallbackOptions.CREATOR);
                return new SessionConfig((PrimaryOptions) f[0], (SecondaryOptions) f[1], (String) f[2], (Boolean) f[3], (Integer) f[4], (ExtraOptions) f[5],
                        (FallbackOptions) f[6], (Boolean) f[7]);
            }
            case 17: {
                // No fields are requested; the options object is built empty.
                ParcelHelper.readFields(parcel, "");
                return new PrimaryOptions();
            }
            case 18: {
                ParcelHelper.readFields(parcel, "");
                return new SecondaryOptions();
            }
            case 19: {
                Object[] f = ParcelHelper.readFields(parcel, "bBs");
                return new ExtraOptions((Boolean) f[0], (byte[]) f[1], (String) f[2]);
            }
            case 20: {
                Object[] f = ParcelHelper.readFields(parcel, "bs");
                return new FallbackOptions((Boolean) f[0], (String) f[1]);
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Each kind's array type matches the class createFromParcel returns for it.
        switch (kind) {
            case 6:
                return new ActivityResult[size];
            case 10:
                return new ListStatusResult[size];
            case 16:
                return new SessionConfig[size];
            case 17:
                return new PrimaryOptions[size];
            case 18:
                return new SecondaryOptions[size];
            case 19:
                return new ExtraOptions[size];
            case 20:
                return new FallbackOptions[size];
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
