package unnamed;

/** Clears flag and stops at the first hover router inside that the pointer is in (it keeps its own icon). */
public final class DescendantVisitor implements Invokable {
    public final BooleanBox flag;

    public DescendantVisitor(BooleanBox flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke(Object node) {
        if (((AbstractGestureRouter) node).pending) {
            flag.value = false;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
