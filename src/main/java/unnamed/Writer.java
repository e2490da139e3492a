package unnamed;

/** The applier: puts a composition's changes into its node tree. */
public interface Writer extends TreeWriter {
    /** Inserts node at index of the current node, before its children are added. */
    void insertTopDown(int index, Object node);

    /** Inserts node at index of the current node, once its children are added. */
    void insertBottomUp(int index, Object node);

    /** Hands the changes made so far on to the tree. */
    void flush();
}
