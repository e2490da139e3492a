package unnamed;

/** Lazy list defaults: c the content type of every item (none). */
public final class NullContentType {
    public static final kotlin.jvm.functions.Function1<Object, Object> c = index -> null;

    private NullContentType() {
    }
}
