package unnamed;

/** A pair of values (Kotlin's Pair) read through its fields. */
public class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
