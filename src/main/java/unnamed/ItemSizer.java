package unnamed;

import java.util.ArrayList;

/** Splits a grid's cross size into the sizes of its cells, given the spacing between them. */
public interface ItemSizer {
    ArrayList calculateSizes(Density density, int availableSize, int spacing);
}
