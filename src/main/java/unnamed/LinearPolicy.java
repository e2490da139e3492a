/*
 * Measures and places a row's or column's children in one pass. measure reads each child's weight
 * and sizes it with constraints built by measureChild, and records the main-axis sizes in an
 * array. It then hands that array to the arrangement to get main-axis positions and writes each
 * child's x and y directly. The vertical flag swaps which bounds and which child dimension count
 * as main and cross, so one body serves both axes, and the returned size is packed width first.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Lays the children out one after another along the main axis (vertical for columns): the
 * children without weight first, then the weighted ones share the room left in proportion to
 * their weights; the arrangement places them along the axis and the cross alignment (a child's
 * own first) across it.
 */
public abstract class LinearPolicy implements LayoutPolicy {
    public final boolean vertical;
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final IntCombiner crossAlignment;

    LinearPolicy(boolean vertical, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement,
            IntCombiner crossAlignment) {
        this.vertical = vertical;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.crossAlignment = crossAlignment;
    }

    @Override
    public long measure(LayoutNode node, LayoutConstraints constraints) {
        ArrayList<LayoutNode> children = node.children;
        int count = children.size();
        int mainMin = vertical ? constraints.minHeight : constraints.minWidth;
        int mainMax = vertical ? constraints.maxHeight : constraints.maxWidth;
        int crossMin = vertical ? constraints.minWidth : constraints.minHeight;
        int crossMax = vertical ? constraints.maxWidth : constraints.maxHeight;
        int[] sizes = new int[count];
        // A spaced arrangement's gaps take their room first.
        Object arrangement = vertical ? verticalArrangement : horizontalArrangement;
        // Spacing counts once per gap, so three children with 8 px spacing start with used at 16,
        // and the weighted children later share only what remains after the gaps.
        int used = arrangement instanceof SpacingStrategy && count > 1
                ? node.layout.density.roundToPx(((SpacingStrategy) arrangement).space) * (count - 1) : 0;
        int cross = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < count; i++) {
            NodeLayout child = children.get(i).layout.sync();
            if (child.weight > 0.0f) {
                totalWeight += child.weight;
                continue;
            }
            // An infinite main max is passed through unchanged, so weightless children may take
            // any length; otherwise each gets what earlier children left, never below zero.
            int room = mainMax == LayoutConstraints.INFINITY ? mainMax : Math.max(0, mainMax - used);
            sizes[i] = measureChild(child, 0, room, crossMax);
            used += sizes[i];
            cross = Math.max(cross, crossSize(child));
        }
        if (totalWeight > 0.0f) {
            // With an open main axis the weighted children get no room.
            int room = mainMax == LayoutConstraints.INFINITY ? 0 : Math.max(0, mainMax - used);
            float weightSoFar = 0.0f;
            int given = 0;
            for (int i = 0; i < count; i++) {
                NodeLayout child = children.get(i).layout;
                if (child.weight <= 0.0f) {
                    continue;
                }
                // Cumulative rounding hands out exactly the room left.
                weightSoFar += child.weight;
                // For room 100 and three weights of 1: round(33.3) gives 33, round(66.7) - 33
                // gives 34, round(100) - 67 gives 33, summing to exactly 100.
                int share = Math.round(room * weightSoFar / totalWeight) - given;
                given += share;
                // A fill child must take its whole share; otherwise it may measure smaller, down
                // to zero.
                sizes[i] = measureChild(child, child.fill ? share : 0, share, crossMax);
                used += sizes[i];
                cross = Math.max(cross, crossSize(child));
            }
        }
        // The main size is the children's total, gaps included, held within the incoming bounds.
        int main = LayoutConstraints.clamp(used, mainMin, mainMax);
        cross = LayoutConstraints.clamp(cross, crossMin, crossMax);
        int[] positions = new int[count];
        LayoutDirection direction = node.layout.layoutDirection;
        if (vertical) {
            verticalArrangement.arrangeVertical(main, node.layout.density, sizes, positions);
        } else {
            horizontalArrangement.arrangeHorizontal(node.layout.density, main, sizes, direction, positions);
        }
        for (int i = 0; i < count; i++) {
            NodeLayout child = children.get(i).layout;
            IntCombiner align = child.crossAlignment != null ? child.crossAlignment : crossAlignment;
            // A child's own cross alignment overrides the policy's; the result is the child's
            // offset inside the cross size found above.
            int crossPosition = align.combineInts(cross, crossSize(child), direction);
            child.x = vertical ? crossPosition : positions[i];
            child.y = vertical ? positions[i] : crossPosition;
        }
        return vertical ? LayoutConstraints.size(cross, main) : LayoutConstraints.size(main, cross);
    }

    private int measureChild(NodeLayout child, int mainMin, int mainMax, int crossMax) {
        // The cross axis gets a minimum of zero, so children can be narrower than the parent's
        // cross minimum; the parent's own cross size is clamped separately.
        child.measure(vertical ? new LayoutConstraints(0, crossMax, mainMin, mainMax) : new LayoutConstraints(mainMin, mainMax, 0, crossMax));
        return vertical ? child.height : child.width;
    }

    private int crossSize(NodeLayout child) {
        return vertical ? child.width : child.height;
    }
}
