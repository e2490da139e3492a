/*
 * Positions a context menu relative to an anchor that is kept in shared state and filled in once
 * layout has placed it. The menu position is the anchor's position in the caller's coordinates,
 * shifted by the fixed offset. Asking for it before the anchor exists reports an illegal state.
 */
package unnamed;

public final class AnchorOffsetProvider implements MenuAnchor {
    public final ContextMenuAnchorState anchorHolder;
    public final long offset;

    public AnchorOffsetProvider(ContextMenuAnchorState anchorHolder, long j) {
        this.anchorHolder = anchorHolder;
        this.offset = j;
    }

    @Override
    public final long getMenuPosition(PlacementCoordinates coordinates) {
        PlacementCoordinates anchor = (PlacementCoordinates) this.anchorHolder.anchor.getValue();
        if (anchor != null) {
            return coordinates.positionOf(anchor, this.offset);
        }
        Diagnostics.illegalState("Tried to open context menu before the anchor was placed.");
        Errors.fail();
        return 0L;
    }

    @Override
    public final Bounds getDpOffset(PlacementCoordinates coordinates) {
        // Passes the menu position as the first value and zero as the second.
        return EffectHelpers.boundsOf(getMenuPosition(coordinates), 0L);
    }

    @Override
    public final TextContextMenuData getPositionProvider() {
        return MenuPositions.forAnchor(this.anchorHolder);
    }
}
