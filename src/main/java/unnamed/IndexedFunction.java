package unnamed;

/** Kind 26: a sheet's default confirmValueChange, which accepts every value. */
public final class IndexedFunction implements oa1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
