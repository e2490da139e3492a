package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads parcels: a binder call's typed parcelable and its end, and a safe parcelable's fields (see Equality.beginHeader). */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** A parcelable written as a typed object: a presence flag, then the object. */
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void enforceNoData(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /**
     * A safe parcelable's fields, ids 1 to types.length(), by their letters in types: i an int, b a
     * boolean, l a long, s a String, B bytes, L a list, p a parcelable read by the next of creators. A field
     * left out is 0, false or null; an unknown id is skipped.
     */
    public static Object[] readFields(Parcel parcel, String types, Parcelable.Creator... creators) {
        Object[] values = new Object[types.length()];
        for (int i = 0; i < values.length; i++) {
            char type = types.charAt(i);
            values[i] = type == 'i' ? (Object) 0 : type == 'b' ? (Object) false : type == 'l' ? (Object) 0L : null;
        }
        int end = fieldEnd(parcel, parcel.readInt());
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int next = fieldEnd(parcel, header);
            int id = header & 0xffff;
            if (id >= 1 && id <= values.length) {
                switch (types.charAt(id - 1)) {
                    case 'i':
                        values[id - 1] = parcel.readInt();
                        break;
                    case 'b':
                        values[id - 1] = parcel.readInt() != 0;
                        break;
                    case 'l':
                        values[id - 1] = parcel.readLong();
                        break;
                    case 's':
                        values[id - 1] = parcel.readString();
                        break;
                    case 'B':
                        values[id - 1] = parcel.createByteArray();
                        break;
                    case 'L':
                        values[id - 1] = parcel.readArrayList(ParcelHelper.class.getClassLoader());
                        break;
                    default:
                        int creator = (int) types.substring(0, id - 1).chars().filter(c -> c == 'p').count();
                        values[id - 1] = creators[creator].createFromParcel(parcel);
                }
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return values;
    }

    private static int fieldEnd(Parcel parcel, int header) {
        int size = header >>> 16 == 0xffff ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }
}
