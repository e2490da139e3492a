package unnamed;

/** A mutable reference to one value (Kotlin's Ref.ObjectRef under its shrunk name). */
public final class fu2 {
    public Object a;
}
