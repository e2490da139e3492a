package unnamed;

import kotlin.jvm.functions.Function1;

/** ActionDispatcher 0/1's placement: the child, wider (1) or taller (0) by twice offset, placed offset back so that it overhangs both sides. */
public final class PlacementBlock implements Function1<Object, Object> {
    public final int offset;
    public final int axis;
    public final PlacedItem placeable;

    public PlacementBlock(int offset, int axis, PlacedItem placeable) {
        this.offset = offset;
        this.axis = axis;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        placeable.place(axis == 1 ? -offset : 0, axis == 1 ? 0 : -offset);
        return kotlin.Unit.INSTANCE;
    }
}
