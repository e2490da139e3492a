/*
 * Parcelable triple of an int value and two shorts. Equality and hashing cover all three fields.
 * writeToParcel emits a header followed by three field records with ids 1 to 3, each declared as 4
 * bytes and written as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class VersionInfo extends ParcelableBase {

    public static final Parcelable.Creator<VersionInfo> CREATOR = new ParcelCreator(16);
    public final int value;
    public final short major;
    public final short minor;

    public VersionInfo(int value, short major, short minor) {
        this.value = value;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof VersionInfo) {
            VersionInfo versionInfo = (VersionInfo)other;
            return this.value == versionInfo.value && this.major == versionInfo.major
                && this.minor == versionInfo.minor;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are boxed into an array, so the hash follows Arrays.hashCode over Integer,
        // Short and Short values.
        return Arrays.hashCode(new Object[]{this.value, this.major, this.minor});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // headerStart is kept so that finishHeader can close the header at the end.
        int headerStart = Equality.beginHeader(dest, 20293);
        Equality.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.value);
        Equality.writeFieldHeader(dest, 2, 4);
        // The shorts are widened to int when written, matching the 4-byte size given in each field
        // header.
        dest.writeInt(this.major);
        Equality.writeFieldHeader(dest, 3, 4);
        dest.writeInt(this.minor);
        Equality.finishHeader(dest, headerStart);
    }
}
