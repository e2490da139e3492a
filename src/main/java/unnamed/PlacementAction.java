/*
 * Places a scroll node's content shifted back along the node's axis by its scroll value, clamped
 * between zero and range, with the other coordinate left at zero.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A measure's placement (kind 2: a scroll node's content, at minus the scroll position along its axis). */
public final class PlacementAction implements Function1<Object, Object> {
    public final Object owner;
    public final int range;
    public final int kind;
    public final PlacedItem placed;

    public PlacementAction(Object owner, int range, int kind, PlacedItem placed) {
        this.owner = owner;
        this.range = range;
        this.kind = kind;
        this.placed = placed;
    }

    @Override
    public Object invoke(Object scope) {
        ScrollStateNode node = (ScrollStateNode) owner;
        // The scroll value is clamped to 0..range and negated; for example, a value of 150 with
        // range 100 gives offset -100, and a value of -5 gives 0.
        int offset = -Math.max(0, Math.min(node.sizeState.minValueState.getIntValue(), range));
        // A vertical node places the content at (0, -100); otherwise it goes to (-100, 0).
        placed.place(node.vertical ? 0 : offset, node.vertical ? offset : 0);
        return kotlin.Unit.INSTANCE;
    }
}
