package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedFlagParcel implements ParcelItem {
    public static final Parcelable.Creator<NamedFlagParcel> CREATOR = new IntCreator(5);

    public final String name;

    public final String value;

    public final boolean flag;

    public NamedFlagParcel(String str, String str2, boolean z) {
        Chunker.checkNotNull(str);
        Chunker.checkNotNull(str2);
        this.name = str;
        this.value = str2;
        StringChecks.checkNotEmpty(str2);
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
        Equality.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        Equality.endHeader(parcel, beginHeader);
    }

    public NamedFlagParcel(boolean z) {
        this.flag = z;
        this.value = null;
        this.name = null;
    }
}
