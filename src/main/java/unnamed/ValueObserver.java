/*
 * Reads a Value from the state holder on each update and forwards it to a suspend callback when it
 * differs from the last one forwarded. Two observers are equal only when they wrap the very same
 * callback object, and the hash follows the callback.
 */
package unnamed;

public final class ValueObserver implements Observer {
    public final SuspendFunction1 callback;
    /**
     * Starts as null, so the first update fires unless the value read is equal to null.
     */
    public Value lastValue;

    public ValueObserver(SuspendFunction1 callback) {
        this.callback = callback;
    }

    // Invokes the callback only when the read value has changed.
    @Override
    public final void onUpdate(StateHolder e) {
        Value value = (Value) e.read(ResultKt.valueLocal);
        if (!Equality.areEqual(value, this.lastValue)) {
            this.lastValue = value;
            this.callback.invoke(value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueObserver)) {
            return false;
        }
        // Compares the callbacks by identity, not by equals.
        return ((ValueObserver) obj).callback == this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
