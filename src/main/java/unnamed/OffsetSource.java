package unnamed;

/** Where a popup goes (Compose's PopupPositionProvider): its window position from the anchor's bounds, the window's and the popup's sizes. */
public interface OffsetSource {
    long calculatePosition(androidx.compose.ui.unit.IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
