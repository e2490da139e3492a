/*
 * Four error-correction levels, each carrying a two-bit code that does not follow declaration
 * order.
 */
package unnamed;

public enum ErrorCorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);

    public final int bits;

    ErrorCorrectionLevel(int i) {
        this.bits = i;
    }
}
