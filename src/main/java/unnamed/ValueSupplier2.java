/*
 * Supplies its stored float on each invoke: in mode 0 through sy1.q with bounds 0 and 1, otherwise
 * boxed as is.
 */
package unnamed;

public final class ValueSupplier2 implements CallActions {
    public final int mode;
    public final float value;

    public ValueSupplier2(int mode, float value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        float value = this.value;
        switch (mode) {
            case 0:
                // Clamped to [0, 1]
                return sy1.q(value, 0.0F, 1.0F);
            // Every mode other than 0 returns the value unchanged, so 1.5 stays 1.5.
            default:
                return Float.valueOf(value);
        }
    }
}
