/*
 * A read-only Map.Entry whose key and value are fixed when it is built. With variant 0 it follows
 * the Map.Entry rules for equals, hashCode and toString. Any other variant falls back to Object's
 * versions of those three. getKey and getValue return the stored fields for every variant, and
 * setValue throws for every variant.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public class ImmutableEntry implements Map.Entry, KMappedMarker {
    public final int variant;
    public final Object key;
    public final Object value;

    public ImmutableEntry(int variant, Object key, Object value) {
        this.variant = variant;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        Map.Entry entry;
        // Non-zero variants compare by identity through Object.equals, so two such entries with
        // equal keys and values are still unequal.
        if (this.variant != 0) {
            return super.equals(obj);
        }
        if (obj instanceof Map.Entry) {
            entry = (Map.Entry) obj;
        } else {
            entry = null;
        }
        // Accepts any Map.Entry, not only this class, and compares both key and value with null
        // allowed, so an entry from another map can compare equal.
        return entry != null && Equality.s(entry.getKey(), this.key) && Equality.s(entry.getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        switch (this.variant) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.variant) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        if (this.variant != 0) {
            return super.hashCode();
        }
        int valueHash = 0;
        Object key = this.key;
        int keyHash = key == null ? 0 : key.hashCode();
        Object value = getValue();
        if (value != null) {
            valueHash = value.hashCode();
        }
        // This is the Map.Entry hash formula, so equal entries hash alike: key "a" (hash 97) with
        // a null value gives 97 ^ 0 = 97.
        return keyHash ^ valueHash;
    }

    @Override
    public Object setValue(Object obj) {
        // Both branches throw, so the entry can never be changed after it is built.
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        if (this.variant != 0) {
            return super.toString();
        }
        return this.key + "=" + getValue();
    }
}
