package unnamed;

/** A set of values (androidx.collection's MutableScatterSet); NodeInvalidator keeps its nodes in two. */
public final class ValueArrays {
    /** The values, and one metadata byte per slot (eight to a word, lowest first; below 128 where a slot is full). */
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
