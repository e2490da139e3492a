package unnamed;

/** A growable stack of chain nodes over an array. */
public final class NodeVector {
    public ChainNode[] content;
    public int size;

    public NodeVector(ChainNode[] content) {
        this.content = content;
    }

    public void add(ChainNode node) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = node;
    }
}
