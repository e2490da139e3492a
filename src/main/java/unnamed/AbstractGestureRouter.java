/*
 * Routes pointer gestures to a destination. A tracked pointer event of type 4 sets the pending
 * flag and runs onTapConsumed, which can open the default target picked from an ancestor router or
 * this node. Pending work is flushed on pointer event type 5, onShow and onHide through
 * dispatchPendingActions. Subclasses supply the pointer test and the way a destination is shown.
 */
package unnamed;

import java.util.List;

public abstract class AbstractGestureRouter extends EventSinkBase implements TraversableNode, PointerInputNode, DelegatableNode {
    public TouchBoundsExpansion contentInsets;
    public DestinationTarget defaultTarget;
    public boolean pending;

    /**
     * Keeps both values as given; either may be null, and a null contentInsets makes
     * getContentPadding return BoundsExpansion.NONE.
     */
    public AbstractGestureRouter(
            DestinationTarget defaultTarget,
            TouchBoundsExpansion contentInsets
    ) {
        this.contentInsets = contentInsets;
        this.defaultTarget = defaultTarget;
    }

    public abstract void showDestination(Destination destination);

    public abstract boolean isPointerDown(int id);

    @Override
    public final void onShow() {
        dispatchPendingActions();
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
        // Only the Main pass is handled; events on other passes are ignored here.
        if (pass != PointerEventPass.Main) {
            return;
        }
        List changes = event.changes;
        int index = 0;
        int count = changes.size();

        while (index < count) {
            TrackPoint change = (TrackPoint) changes.get(index);
            // Only the first change whose pointer id the subclass reports as down is acted on, and
            // the scan stops there whatever the event type.
            if (this.isPointerDown(change.id)) {
                int type = event.type;
                if (type == 4) {
                    // The flag is set before onTapConsumed, so it stays set until a later type 5
                    // event, onShow or onHide flushes it.
                    this.pending = true;
                    this.onTapConsumed();
                } else if (type == 5) {
                    this.dispatchPendingActions();
                }
                break;
            }

            ++index;
        }

    }

    public final void openDefaultTarget() {
        ObjectBox holder = new ObjectBox();
        // AncestorVisitor fills holder with the ancestor router it finds; holder stays empty when
        // there is none.
        NodeTraversal.traverseAncestors(this, new AncestorVisitor(holder));
        AbstractGestureRouter ancestor = (AbstractGestureRouter) holder.value;
        DestinationTarget target;
        // Falls back to this node's own target when no ancestor provides one.
        if (ancestor == null || (target = ancestor.defaultTarget) == null) {
            target = this.defaultTarget;
        }
        this.showDestination(target);
    }

    public final void onTapConsumed() {
        BooleanBox flag = new BooleanBox();
        flag.value = true;
        // The flag starts true, so with no descendant visited the default target is opened.
        NodeTraversal.traverseDescendants(this, new DescendantVisitor(flag));
        if (flag.value) {
            this.openDefaultTarget();
        }

    }

    public final void dispatchPendingActions() {
        if (this.pending) {
            // Cleared first, so the pending work runs at most once per tap even though onShow,
            // onHide and type 5 events all call here.
            this.pending = false;
            // When not attached the pending flag is still cleared and nothing is shown.
            if (attached) {
                ObjectBox holder = new ObjectBox();
                NodeTraversal.traverseAncestors(this, new TraversalLambda(holder, 1));
                AbstractGestureRouter ancestor = (AbstractGestureRouter) holder.value;
                if (ancestor != null) {
                    ancestor.openDefaultTarget();
                } else {
                    // With no ancestor router, null is passed so the subclass can show no
                    // destination.
                    this.showDestination(null);
                }
            }
        }
    }

    @Override
    public final void onHide() {
        this.dispatchPendingActions();
    }

    @Override
    public final long getContentPadding() {
        if (this.contentInsets != null) {
            Density density = NodeUtils.requireLayoutNode(this).density;
            int marker = BoundsExpansion.marker;
            // Returns fixed insets of 10 dp and 40 dp converted to pixels for the current density,
            // packed into one long.
            return ValueUtils.packFloats(density.dpToPx(10.0F), density.dpToPx(40.0F), density.dpToPx(10.0F), density.dpToPx(40.0F));
        }
        return BoundsExpansion.NONE;
    }
}
