/*
 * A Parcelable value for a named rollout: a name, a stored version, a fallback int and a
 * fully-rolled-out flag. A stored version of -1 means "absent", and getVersion then returns the
 * fallback. equals, hashCode, toString and writeToParcel all read the version through getVersion.
 * Two instances therefore match on their effective version, not on the raw fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RolloutInfo extends ParcelableBase {
    /**
     * Parcelable.Creator, which Android looks up by this exact field name when it reads instances
     * back from a parcel.
     */
    public static final Parcelable.Creator<RolloutInfo> CREATOR = new aa4(13);
    public final String name;
    public final int fallbackVersion;
    public final boolean fullyRolledOut;
    public final long version;

    public RolloutInfo(String name, int fallbackVersion, long version, boolean fullyRolledOut) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
        this.fullyRolledOut = fullyRolledOut;
    }

    public final long getVersion() {
        long j = this.version;
        // -1 is the sentinel for "no version": RolloutInfo("x", 7, -1, false) reports 7, while a
        // stored version of 42 reports 42 whatever the fallback is.
        if (j == -1) {
            return this.fallbackVersion;
        }
        return j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RolloutInfo) {
            RolloutInfo rolloutInfo = (RolloutInfo) obj;
            // Compares effective versions, so (fallback 7, version -1) equals (fallback 0, version
            // 7) when the name and flag also match.
            return Equality.areEqual(this.name, rolloutInfo.name) && getVersion() == rolloutInfo.getVersion() && this.fullyRolledOut == rolloutInfo.fullyRolledOut;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, so equal instances hash alike.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion()), Boolean.valueOf(this.fullyRolledOut)});
    }

    @Override
    public final String toString() {
        rn2 helper = new rn2(this);
        helper.s(this.name, "name");
        helper.s(Long.valueOf(getVersion()), "version");
        helper.s(Boolean.valueOf(this.fullyRolledOut), "is_fully_rolled_out");
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes a framed block: field 1 is the name, field 2 is the fallback as 4 bytes, field 3
        // is the effective version as 8 bytes, and field 4 is the flag as an int 1 or 0.
        // finishHeader closes the block opened here, so every field write must stay between the
        // two calls.
        int header = Equality.beginHeader(parcel, 20293);
        Equality.writeString(parcel, 1, this.name);
        Equality.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.fallbackVersion);
        // The effective version goes into the parcel, not the raw field, so a stored -1 is written
        // as the fallback value.
        long version = getVersion();
        Equality.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(version);
        Equality.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.fullyRolledOut ? 1 : 0);
        Equality.finishHeader(parcel, header);
    }

    public RolloutInfo(String name, long version) {
        // Sets the fallback to -1 and the flag to false. If version is also -1, getVersion returns
        // -1.
        this(name, -1, version, false);
    }
}
