package unnamed;

/** What a text context menu is shown from (TextContextMenuDataProvider): where it goes, the bounds it is anchored to and its items. */
public interface MenuAnchor {
    long getMenuPosition(PlacementCoordinates coordinates);

    Bounds getDpOffset(PlacementCoordinates coordinates);

    TextContextMenuData getPositionProvider();
}
