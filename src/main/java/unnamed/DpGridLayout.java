/*
 * Counts how many 44 dp items plus gaps fit into the available size, with a minimum of one, and
 * passes that count with the size and the gap to Chunker.distribute. For example, size 300, gap 8
 * and 44 dp rounding to 44 px give (300 + 8) / (44 + 8) = 5.
 */
package unnamed;

import java.util.ArrayList;

public final class DpGridLayout implements ItemSizer {

    @Override
    public final ArrayList calculateSizes(Density density, int i, int i2) {
        return Chunker.distribute(i, Math.max((i + i2) / (density.roundToPx(44.0f) + i2), 1), i2);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpGridLayout) && Dimens.equal(44.0f, 44.0f);
    }

    @Override
    public final int hashCode() {
        // A constant, so every instance hashes alike, in line with equals accepting any
        // DpGridLayout.
        return Float.hashCode(44.0f);
    }
}
