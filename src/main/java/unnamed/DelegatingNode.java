package unnamed;

/** A chain node that holds a chain of delegate nodes, the first of which is delegate. */
public abstract class DelegatingNode extends ChainNode {
    public ChainNode delegate;
}
