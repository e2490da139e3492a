/*
 * A value type that pairs a string key with an int state; equality and hashing both use the two
 * fields.
 */
package unnamed;

public final class IdAndState {
    public String key;
    public int state;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IdAndState) {
                IdAndState idAndState = (IdAndState) obj;
                // True only when the keys match under Equality.areEqual and the states are
                // identical.
                if (Equality.areEqual(this.key, idAndState.key) && this.state == idAndState.state) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key must be non-null here, since calling hashCode on null throws
        // NullPointerException. The result is the key hash times 31 plus StateHash.of(state).
        int keyHash = this.key.hashCode() * 31;
        return StateHash.of(this.state) + keyHash;
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.key + ", state=" + StateNames.name(this.state) + ")";
    }
}
