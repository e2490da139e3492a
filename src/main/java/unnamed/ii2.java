package unnamed;

/** A semantics modifier node under its shrunk name: c0 sets its properties on a receiver, d0 once they have been applied. */
public final class ii2 extends EventSinkBase implements uq3 {
    public boolean d0;
    public kotlin.jvm.functions.Function1<Object, Object> c0;
}
