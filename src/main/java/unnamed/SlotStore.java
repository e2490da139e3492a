package unnamed;

/** The slot table of a composition: the tree of groups under a root group with the given key. */
public final class SlotStore {
    public final DialogScope.Group root;

    public SlotStore(int rootKey) {
        root = new DialogScope.Group(rootKey, null, null);
    }

    public SlotCursor openReader() {
        return new SlotCursor(this);
    }
}
