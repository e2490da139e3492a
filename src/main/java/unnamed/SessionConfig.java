/*
 * Parcelable configuration made of required primary and secondary options, an optional tag, an
 * enabled flag, a priority, extra and fallback options that default when null, and an active flag.
 * equals and hashCode both cover all eight fields. writeToParcel writes the eight values as
 * numbered fields 1 to 8 inside one header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class SessionConfig extends ParcelableBase {
    public static final Parcelable.Creator<SessionConfig> CREATOR = new ListCreator(16);
    public final PrimaryOptions primary;
    public final SecondaryOptions secondary;
    public final boolean enabled;
    public final int priority;
    public final String tag;
    public final ExtraOptions options;
    public final FallbackOptions fallbackOptions;
    public final boolean active;

    public SessionConfig(PrimaryOptions primary, SecondaryOptions secondary, String tag, boolean enabled, int priority, ExtraOptions options, FallbackOptions fallbackOptions, boolean active) {
        // A null primary or secondary throws a NullPointerException here, so neither field is ever
        // null.
        Objects.requireNonNull(primary);
        this.primary = primary;
        Objects.requireNonNull(secondary);
        this.secondary = secondary;
        this.tag = tag;
        this.enabled = enabled;
        this.priority = priority;
        // Null options and fallbacks are replaced by new defaults, so these fields are never null
        // when compared, hashed or written.
        this.options = options == null ? new ExtraOptions(false, null, null) : options;
        this.fallbackOptions = fallbackOptions == null ? new FallbackOptions(false, null) : fallbackOptions;
        this.active = active;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof SessionConfig)) {
            return false;
        }
        SessionConfig sessionConfig = (SessionConfig) o;
        // Equality.areEqual is used for the object fields, including the tag, which may be null.
        if (Equality.areEqual(this.primary, sessionConfig.primary) && Equality.areEqual(this.secondary, sessionConfig.secondary) && Equality.areEqual(this.options, sessionConfig.options) && Equality.areEqual(this.fallbackOptions, sessionConfig.fallbackOptions) && Equality.areEqual(this.tag, sessionConfig.tag) && this.enabled == sessionConfig.enabled && this.priority == sessionConfig.priority && this.active == sessionConfig.active) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, with the primitives boxed, so equal
        // configs hash alike.
        return Arrays.hashCode(new Object[]{this.primary, this.secondary, this.options, this.fallbackOptions, this.tag, Boolean.valueOf(this.enabled), Integer.valueOf(this.priority), Boolean.valueOf(this.active)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The field numbers identify each value in the parcel, so renumbering or reordering them
        // changes the format readers see.
        int beginHeader = Equality.beginHeader(parcel, 20293);
        Equality.writeParcelable(parcel, 1, this.primary, i);
        Equality.writeParcelable(parcel, 2, this.secondary, i);
        Equality.writeString(parcel, 3, this.tag);
        // Each primitive value is preceded by a field header declaring four bytes; the object
        // fields write their own headers.
        Equality.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        Equality.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.priority);
        Equality.writeParcelable(parcel, 6, this.options, i);
        Equality.writeParcelable(parcel, 7, this.fallbackOptions, i);
        Equality.writeFieldHeader(parcel, 8, 4);
        parcel.writeInt(this.active ? 1 : 0);
        Equality.finishHeader(parcel, beginHeader);
    }
}
