/*
 * A mutable holder for left, top and right edges plus a Rational source ratio.
 */
package unnamed;

import android.util.Rational;

public final class PipBounds {
    public float left;
    public float top;
    public float right;
    public Rational sourceRatio;
}
