package unnamed;

/** A result handed out of a block. */
public final class ResultRef {
    public Object value;
}
