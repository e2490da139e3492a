package unnamed;

/**
 * A modifier node: the object that a NodeElement of a layout node's modifier creates for that
 * node, and that takes part in its drawing (DrawNode). Its layout sets layout and measuredSize
 * (the size of the level that it sits at) and calls the callbacks below.
 */
public abstract class EventSinkBase implements ModifierNodeBase {
    public NodeLayout layout;
    /** Packed as LayoutConstraints.size. */
    public long measuredSize;
    /** Between its layout's creating it and its leaving that layout. */
    public boolean attached;

    public boolean isAttached() {
        return layout != null;
    }

    private kotlinx.coroutines.CoroutineScope scope;

    /** The node's coroutines' scope (Modifier.Node's coroutineScope), on the main thread, cancelled as it leaves its layout. */
    public final kotlinx.coroutines.CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
        }
        return scope;
    }

    final void cancelScope() {
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    /** The node left its layout (the modifier changed). */
    public void onDetach() {
    }

    /** A reused node is set back to its first state. */
    public void onReset() {
    }

    public void onDensityChange() {
    }

    public void onLayoutDirectionChange() {
    }

    /** A state read inside NodeObserver.observeReads changed: the host lays the tree out again. */
    public void onObservedReadsChanged() {
        if (layout != null && layout.owner != null) {
            layout.owner.requestLayout();
            layout.owner.invalidate();
        }
    }
}
