package unnamed;

/**
 * Padding values in dp (Insets is one; MutablePaddingValues keeps one in a state): left and right
 * by the layout direction, top as minHeight and bottom as maxHeight (the code's names).
 */
public interface SizeProvider {
    float measureStart(LayoutDirection direction);

    float measureEnd(LayoutDirection direction);

    float minHeight();

    float maxHeight();
}
