/*
 * Parcelable pairing a name and a value with a boolean flag. writeToParcel opens a header block
 * and writes the name as field 1 and the value as field 2. It then writes the flag as a four-byte
 * int in field 3 and closes the block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class NamedFlagParcel implements Parcelable {
    public static final Parcelable.Creator<NamedFlagParcel> CREATOR = new IntCreator(5);

    public final String name;

    public final String value;

    public final boolean flag;

    /**
     * Both strings must be non-null, and the value must also pass Chunker.checkNotEmpty.
     */
    public NamedFlagParcel(String str, String str2, boolean z) {
        Objects.requireNonNull(str);
        Objects.requireNonNull(str2);
        this.name = str;
        this.value = str2;
        Chunker.checkNotEmpty(str2);
        this.flag = z;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = Equality.beginHeader(parcel, 20293);
        Equality.writeString(parcel, 1, this.name);
        Equality.writeString(parcel, 2, this.value);
        // The field-3 header declares four bytes, matching the single int that follows.
        Equality.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        Equality.finishHeader(parcel, beginHeader);
    }

    /**
     * This constructor skips the checks above and leaves both name and value null.
     */
    public NamedFlagParcel(boolean z) {
        this.flag = z;
        this.value = null;
        this.name = null;
    }
}
