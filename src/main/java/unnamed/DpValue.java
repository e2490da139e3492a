/*
 * Immutable value type holding a single float.
 */
package unnamed;

public final class DpValue extends ValueBase {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}
