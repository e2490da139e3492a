package unnamed;

/** A fragment as a back stack names it: by its unique key. */
public final class FragmentNode {
    public final String key;

    public FragmentNode(String key) {
        this.key = key;
    }
}
