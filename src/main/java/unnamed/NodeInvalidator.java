/*
 * Queues one invalidateNodes call on the root view. scheduleInvalidation adds a bound reference to
 * view.pendingCallbacks and sets invalidated, so later calls do nothing while that flag stays set.
 */
package unnamed;

public final class NodeInvalidator {
    public final LayoutNode root;
    public final ComposeRootView view;
    public final ValueArrays dirtyNodes;
    public final ValueArrays deferredNodes;
    public boolean invalidated;

    public NodeInvalidator(LayoutNode root, ComposeRootView view) {
        this.root = root;
        this.view = view;
        ValueArrays nodes;
        ValueArrays emptyNodes = ValueArrayDefaults.EMPTY;
        nodes = new ValueArrays();
        this.dirtyNodes = nodes;
        nodes = new ValueArrays();
        this.deferredNodes = nodes;
    }

    public final void scheduleInvalidation() {
        if(!invalidated) {
            BoundMethodRef invalidateRef = new BoundMethodRef(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 2);
            java.util.List callbacks = this.view.pendingCallbacks;
            // The indexOf check keeps an equal reference from being added twice.
            if(callbacks.indexOf(invalidateRef) < 0) {
                callbacks.add(invalidateRef);
            }

            this.invalidated = true;
        }

    }
}
