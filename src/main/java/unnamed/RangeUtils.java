/*
 * Clamps a value into a closed range, and an inverted range throws.
 */
package unnamed;

/** Range clamping. */
public final class RangeUtils {
    public static long coerceLong(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        // A value below min gives min, and any other gives the smaller of value and max, so 12 in
        // 0..10 gives 10.
        return value < min ? min : Math.min(value, max);
    }

    public static int coerceInt(int value, int min, int max) {
        return (int) coerceLong(value, min, max);
    }
}
