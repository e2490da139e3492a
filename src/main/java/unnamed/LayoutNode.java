package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node of the UI tree that compositions emit, holding what the node setters set. */
public final class LayoutNode {
    public Object policy;
    public CompositionRef locals;
    public int keyHash;
    public Object modifier;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public final NodeLayout layout = new NodeLayout(this);

    final void setChildren(List<LayoutNode> nodes) {
        children.clear();
        children.addAll(nodes);
    }
}
