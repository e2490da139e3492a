package unnamed;

/** A measured level (Placeable): its size, and where it is placed within the level outside it. */
public final class PlacedItem {
    private final MeasurableNode measured;
    public final int width;
    public final int height;

    PlacedItem(MeasurableNode measured, int width, int height) {
        this.measured = measured;
        this.width = width;
        this.height = height;
    }

    public void place(int x, int y) {
        measured.layout.place(measured.level, x, y);
    }
}
