/*
 * Both walks match nodes by exact class, so subclasses are skipped, and stop at once when the
 * visitor returns anything but Boolean.TRUE, null included. The ancestor walk first finds the
 * root-to-node path by depth-first search from the host view's root; the descendant walk recurses
 * down from the node's own layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Visits the modifier nodes of a node's own class around it while the visitor answers true:
 * ancestors nearest first (the outer nodes of its layout, then its parents'), descendants in order
 * (the inner nodes of its layout, then its children's).
 */
public final class NodeTraversal {
    public static void traverseAncestors(EventSinkBase node, Invokable visitor) {
        List<LayoutNode> path = new ArrayList<>();
        // Returns without visiting when the node is detached, its host is not a ComposeHostView,
        // or its layout is not found under the root.
        if (node.layout == null || !(node.layout.owner instanceof ComposeHostView) || !pathTo(((ComposeHostView) node.layout.owner).root, node.layout.node, path)) {
            return;
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            List<Object> elements = path.get(i).layout.elements;
            // On the node's own layout only the elements before it are visited; on each parent
            // every element is, from last to first. Example: a node at index 2 visits indices 1
            // and 0, then a parent with 3 elements visits 2, 1, 0.
            for (int j = (i == path.size() - 1 ? elements.indexOf(node) : elements.size()) - 1; j >= 0; j--) {
                if (elements.get(j).getClass() == node.getClass() && !Boolean.TRUE.equals(visitor.invoke(elements.get(j)))) {
                    return;
                }
            }
        }
    }

    public static void traverseDescendants(EventSinkBase node, Invokable visitor) {
        if (node.layout != null) {
            List<Object> elements = node.layout.elements;
            visit(elements.subList(elements.indexOf(node) + 1, elements.size()), node.layout.node.children, node.getClass(), visitor);
        }
    }

    /**
     * Returns false once the visitor stops it, so every recursive level unwinds without visiting
     * more.
     */
    private static boolean visit(List<Object> elements, List<LayoutNode> children, Class<?> kind, Invokable visitor) {
        for (Object element : elements) {
            if (element.getClass() == kind && !Boolean.TRUE.equals(visitor.invoke(element))) {
                return false;
            }
        }
        for (LayoutNode child : children) {
            if (!visit(child.layout.elements, child.children, kind, visitor)) {
                return false;
            }
        }
        return true;
    }

    /**
     * On success the path runs from the root to the target; a branch that misses removes its node
     * again as the search backtracks.
     */
    private static boolean pathTo(LayoutNode from, LayoutNode target, List<LayoutNode> path) {
        path.add(from);
        if (from == target) {
            return true;
        }
        for (LayoutNode child : from.children) {
            if (pathTo(child, target, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }
}
