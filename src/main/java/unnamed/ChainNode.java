package unnamed;

/** A node of a modifier chain as KeyEventHandler.resolveNode walks it: its kinds (bits) and the next node. */
public abstract class ChainNode {
    public int kindSet;
    public ChainNode next;
}
