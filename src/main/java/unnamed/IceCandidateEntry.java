package unnamed;

/** A pair of values under the code's name (Kotlin's Pair): Transliterator's table is built of them. */
public final class IceCandidateEntry {
    public final Object first;
    public final Object second;

    public IceCandidateEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
