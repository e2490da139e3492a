/*
 * Wraps one boolean as a TypedValue that sorts first by type id and then puts false before true;
 * equality and hash are built from the same two facts.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanValue extends TypedValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // An argument that is not a TypedValue fails this cast with ClassCastException.
        TypedValue other = (TypedValue) obj;
        int typeId = other.getTypeId();
        int ownTypeId = TypedValue.typeId((byte) -32);
        if (ownTypeId != typeId) {
            // Values of different types are ordered by the difference of their type ids.
            return ownTypeId - other.getTypeId();
        }
        BooleanValue otherValue = (BooleanValue) other;
        // false maps to 20 and true to 21, so false compared with true gives -1, and equal values
        // give 0.
        return (true != this.value ? 20 : 21) - (true != otherValue.value ? 20 : 21);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && BooleanValue.class == obj.getClass()) {
            return this.value == ((BooleanValue) obj).value;
        }
        return false;
    }

    @Override // unnamed.TypedValue
    public final int getTypeId() {
        return TypedValue.typeId((byte) -32);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(TypedValue.typeId((byte) -32)), Boolean.valueOf(this.value)});
    }

    @Override // java.lang.Object
    public final String toString() {
        return Boolean.toString(this.value);
    }
}
