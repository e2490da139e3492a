/*
 * One-method interface that computes an int from an anchor IntRect, a packed size, an extent and
 * an iq1 direction.
 */
package unnamed;

public interface j42 {
    int a(androidx.compose.ui.unit.IntRect anchor, long size, int extent, iq1 direction);
}
