package unnamed;

/** A holder whose value d is dropped on dispose. */
public final class bt1 {
    public Object d;
}
