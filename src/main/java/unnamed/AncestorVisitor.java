package unnamed;

/** Keeps in holder the outermost hover router that the pointer is in. */
public final class AncestorVisitor implements Invokable {
    public final ObjectBox holder;

    public AncestorVisitor(ObjectBox holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object node) {
        if (((AbstractGestureRouter) node).pending) {
            holder.value = node;
        }
        return Boolean.TRUE;
    }
}
