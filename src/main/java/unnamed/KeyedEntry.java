package unnamed;

/** An entry that StateUpdateLambda groups: by id, or by id and tag when it has one. */
public class KeyedEntry {
    public final int id;
    public final Object tag;

    public KeyedEntry(int id, Object tag) {
        this.id = id;
        this.tag = tag;
    }
}
