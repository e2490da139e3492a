/*
 * Describes which video sizes, frame rates and alignments a codec supports. Its default check also
 * accepts a swapped size when rotation is supported.
 */
package unnamed;

import android.util.Range;

public interface VideoCapabilities {
    public Range getSupportedHeights();

    public Range getSupportedWidths();

    public Range getSupportedFrameRates();

    public Range getSupportedHeightsFor(int width);

    public Range getSupportedWidthsFor(int height);

    public int getWidthAlignment();

    public int getHeightAlignment();

    public boolean isSizeAndRateSupported(int width, int height);

    public boolean isRotationSupported();

    default public boolean isSizeSupported(int width, int height) {
        // For example, 1080x1920 passes if it is supported directly, or if rotation is supported
        // and 1920x1080 is.
        boolean supported = this.isSizeAndRateSupported(width, height) || this.isRotationSupported() && this.isSizeAndRateSupported(height, width);
        return supported;
    }
}
