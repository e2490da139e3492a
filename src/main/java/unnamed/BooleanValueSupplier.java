/*
 * Holds a fixed boolean and, on each invoke, returns db3.k applied to that value.
 */
package unnamed;

public final class BooleanValueSupplier implements CallActions {

    public final boolean value;

    public BooleanValueSupplier(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return db3.k(this.value);
    }
}
