package unnamed;

/** The default merge policy of a semantics key (j53): the parent's value, else the child's. */
public final class f53 implements cb1 {
    public static final f53 U = new f53();

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
