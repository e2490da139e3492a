package unnamed;

/** Lazy list defaults: c the content type of every item (none). */
public final class w30 {
    public static final kotlin.jvm.functions.Function1<Object, Object> c = index -> null;

    private w30() {
    }
}
