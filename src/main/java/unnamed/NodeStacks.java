package unnamed;

/** Pops a NodeVector used as a stack: null when there is none or it is empty. */
public final class NodeStacks {
    public static ChainNode pop(NodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ChainNode node = stack.content[--stack.size];
        stack.content[stack.size] = null;
        return node;
    }

    private NodeStacks() {
    }
}
