package unnamed;

/** StateUpdateLambda's grouping: each key with its entry, or the ArrayList of its entries. */
public final class GroupedEntries {
    public final ChunkArrays groups;

    public GroupedEntries(ChunkArrays groups) {
        this.groups = groups;
    }
}
