/*
 * Holds four pixel insets and converts them to and from the platform's Insets, sharing the zero
 * instance e for all-zero input; equality and hashing compare the four sides by value.
 */
package unnamed;

import android.graphics.Insets;

/** Insets in pixels (androidx.core's Insets under its shrunk name): left a, top b, right c, bottom d. */
public final class bl1 {
    public static final bl1 e = new bl1(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public bl1(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    public static bl1 of(Insets insets) {
        // An all-zero input returns the shared e rather than a new object.
        return insets.left == 0 && insets.top == 0 && insets.right == 0 && insets.bottom == 0 ? e : new bl1(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toPlatformInsets() {
        return Insets.of(a, b, c, d);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bl1 && ((bl1) other).a == a && ((bl1) other).b == b && ((bl1) other).c == c && ((bl1) other).d == d;
    }

    @Override
    public int hashCode() {
        // Example: (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }
}
