package unnamed;

/** Kind 1: keeps in holder the nearest hover router that the pointer is in. */
public final class TraversalLambda implements Invokable {
    public final ObjectBox holder;
    public final int kind;

    public TraversalLambda(ObjectBox holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (holder.value == null && ((AbstractGestureRouter) node).pending) {
            holder.value = node;
        }
        return Boolean.TRUE;
    }
}
