/*
 * Measures all the children against shared constraints and sizes the box to its largest child
 * within those constraints. It then places each child by an alignment. Measuring and placing are
 * two separate passes, because an alignment needs the box's final size.
 */
package unnamed;

import java.util.ArrayList;

/** Stacks the children, each placed by its own box alignment or else the box's. */
public final class BoxPolicy implements LayoutPolicy {
    static final BoxPolicy DEFAULT = new BoxPolicy(new BiasAlignment2D(-1.0f, -1.0f), false);
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public long measure(LayoutNode node, LayoutConstraints constraints) {
        ArrayList<LayoutNode> children = node.children;
        // When propagateMinConstraints is false, the children get loosened constraints, so the
        // box's minimum size is not forced onto them.
        LayoutConstraints childConstraints = propagateMinConstraints ? constraints : constraints.loose();
        // Starting from the minimums keeps the box at least its minimum size even with no
        // children. For example, minimums of 100x50 and one 40x80 child give 100x80 before
        // constraining.
        int width = constraints.minWidth;
        int height = constraints.minHeight;
        for (LayoutNode child : children) {
            child.layout.measure(childConstraints);
            width = Math.max(width, child.layout.width);
            height = Math.max(height, child.layout.height);
        }
        width = constraints.constrainWidth(width);
        height = constraints.constrainHeight(height);
        for (LayoutNode child : children) {
            NodeLayout layout = child.layout;
            // A child's own boxAlignment overrides the box's alignment.
            BoxAlignment align = layout.boxAlignment != null ? layout.boxAlignment : alignment;
            layout.x = align.alignX(width, layout.width, node.layout.layoutDirection);
            layout.y = align.alignY(height, layout.height);
        }
        return LayoutConstraints.size(width, height);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxPolicy && ((BoxPolicy) other).alignment == alignment
                && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 2 + (propagateMinConstraints ? 1 : 0);
    }
}
