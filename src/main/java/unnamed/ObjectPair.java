/*
 * Immutable pair of two objects with value equality and a readable string form.
 */
package unnamed;

import java.util.Objects;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {

        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectPair) {
            ObjectPair pair = (ObjectPair) other;
            // The first element is compared with equals and must be non-null; the second may be
            // null on either side.
            return (pair.first.equals(this.first)) && Objects.equals(pair.second, this.second);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XOR of both hashes; a null second gives just the first element's hash.
        int hash = this.first.hashCode();
        Object second = this.second;
        hash ^= second == null ? 0 : second.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
