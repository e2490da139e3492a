package unnamed;

import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

/**
 * The measured layout of one LayoutNode. Its modifier's elements make levels, outermost first:
 * level i is what lies inside the first i elements, level n (the element count) the content
 * (the policy's children); node elements are replaced by the nodes they create. Each level has a
 * size and an offset within the level outside it.
 */
public final class NodeLayout implements PlacementCoordinates {
    static final HostDensity DEFAULT_DENSITY = new HostDensity(1.0f, 1.0f);
    public final LayoutNode node;
    public int x;
    public int y;
    public int width;
    public int height;
    public final ArrayList<Object> elements = new ArrayList<>();
    private Object elementsOf = this;
    private int[] levelX = new int[1];
    private int[] levelY = new int[1];
    private int[] levelWidth = new int[1];
    private int[] levelHeight = new int[1];
    /** Set on the root by its host; the parent sets them on its children before measuring them. */
    public ScreenDensity density;
    public LayoutDirection layoutDirection;
    /** The view that hosts the tree, set like the density. */
    public View owner;
    private float nodesDensity;
    private float nodesFontScale;
    private LayoutDirection nodesDirection;
    // Parent data, from the ParentDataElements of the modifier.
    public float weight;
    public boolean fill;
    public IntCombiner crossAlignment;
    public BoxAlignment boxAlignment;

    public NodeLayout(LayoutNode node) {
        this.node = node;
    }

    /** Reads the elements of the node's modifier again when the modifier has changed. */
    /** Width and height packed as an IntSize. */
    public final long getSize() {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public final NodeLayout sync() {
        Object modifier = node.modifier;
        if (modifier != elementsOf) {
            elementsOf = modifier;
            for (Object element : elements) {
                if (element instanceof EventSinkBase) {
                    ((EventSinkBase) element).onDetach();
                    ((EventSinkBase) element).cancelScope();
                    ((EventSinkBase) element).layout = null;
                    ((EventSinkBase) element).attached = false;
                }
            }
            elements.clear();
            if (modifier instanceof ModifierChain) {
                ((ModifierChain) modifier).addElements(elements);
            }
            for (int i = 0; i < elements.size(); i++) {
                if (elements.get(i) instanceof NodeElement) {
                    EventSinkBase created = ((NodeElement) elements.get(i)).create();
                    created.layout = this;
                    created.attached = true;
                    elements.set(i, created);
                }
            }
            int levels = elements.size() + 1;
            levelX = new int[levels];
            levelY = new int[levels];
            levelWidth = new int[levels];
            levelHeight = new int[levels];
            weight = 0.0f;
            fill = true;
            crossAlignment = null;
            boxAlignment = null;
            for (Object element : elements) {
                if (element instanceof ParentDataElement) {
                    ((ParentDataElement) element).applyTo(this);
                }
            }
        }
        return this;
    }

    public final long measure(LayoutConstraints constraints) {
        sync();
        if (density == null) {
            density = DEFAULT_DENSITY;
        }
        if (layoutDirection == null) {
            layoutDirection = LayoutDirection.Ltr;
        }
        // The modifier nodes hear of a change of density or direction since the last measure.
        boolean densityChanged = density.getDensity() != nodesDensity || density.getFontScale() != nodesFontScale;
        for (Object element : elements) {
            if (element instanceof EventSinkBase && nodesDirection != null) {
                if (densityChanged) {
                    ((EventSinkBase) element).onDensityChange();
                }
                if (layoutDirection != nodesDirection) {
                    ((EventSinkBase) element).onLayoutDirectionChange();
                }
            }
        }
        nodesDensity = density.getDensity();
        nodesFontScale = density.getFontScale();
        nodesDirection = layoutDirection;
        long size = measureLevel(0, constraints);
        width = LayoutConstraints.width(size);
        height = LayoutConstraints.height(size);
        return size;
    }

    public final long measureLevel(int level, LayoutConstraints constraints) {
        long size;
        if (level == elements.size()) {
            for (LayoutNode child : node.children) {
                child.layout.density = density;
                child.layout.layoutDirection = layoutDirection;
                child.layout.owner = owner;
            }
            Object policy = node.policy;
            size = (policy instanceof LayoutPolicy ? (LayoutPolicy) policy : BoxPolicy.DEFAULT).measure(node, constraints);
        } else if (elements.get(level) instanceof LayoutElement) {
            size = ((LayoutElement) elements.get(level)).measure(this, level, constraints);
        } else {
            size = measureLevel(level + 1, constraints);
            place(level + 1, 0, 0);
        }
        levelWidth[level] = LayoutConstraints.width(size);
        levelHeight[level] = LayoutConstraints.height(size);
        if (level < elements.size() && elements.get(level) instanceof EventSinkBase) {
            ((EventSinkBase) elements.get(level)).measuredSize = size;
        }
        return size;
    }

    public final void place(int level, int x, int y) {
        levelX[level] = x;
        levelY[level] = y;
    }

    /** Where the content (the children) lies within the node, through the modifier's offsets. */
    public final int contentX() {
        int sum = 0;
        for (int level = 1; level < levelX.length; level++) {
            sum += levelX[level];
        }
        return sum;
    }

    public final int contentY() {
        int sum = 0;
        for (int level = 1; level < levelY.length; level++) {
            sum += levelY[level];
        }
        return sum;
    }

    public final void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(x, y);
        drawLevel(canvas, 0);
        canvas.restore();
    }

    private void drawLevel(Canvas canvas, int level) {
        if (level == elements.size()) {
            if (node.policy instanceof ContentDrawer) {
                ((ContentDrawer) node.policy).drawContent(node, canvas);
            }
            for (LayoutNode child : node.children) {
                child.layout.draw(canvas);
            }
            return;
        }
        Object element = elements.get(level);
        Runnable inside = () -> {
            canvas.save();
            canvas.translate(levelX[level + 1], levelY[level + 1]);
            drawLevel(canvas, level + 1);
            canvas.restore();
        };
        if (element instanceof DrawElement) {
            ((DrawElement) element).draw(canvas, levelWidth[level], levelHeight[level], density, inside);
        } else if (element instanceof DrawNode) {
            ((DrawNode) element).draw(new NodeDrawScope(canvas, levelWidth[level], levelHeight[level], density, layoutDirection, inside));
        } else {
            inside.run();
        }
    }

    @Override
    public final boolean isAttached() {
        return owner != null && owner.isAttachedToWindow();
    }

    /** Positions are in the node's content coordinates, where its policy draws. */
    @Override
    public final long positionOf(PlacementCoordinates source, long offset) {
        LayoutNode root = ((ComposeHostView) owner).root;
        int[] from = origin(root, (NodeLayout) source, 0, 0);
        int[] to = origin(root, this, 0, 0);
        return GraphicsContext2.offset(GraphicsContext2.x(offset) + from[0] - to[0], GraphicsContext2.y(offset) + from[1] - to[1]);
    }

    /** Where target's content lies in the host view, node being at x, y in its parent's content; null when not in node's tree. */
    private static int[] origin(LayoutNode node, NodeLayout target, int x, int y) {
        x += node.layout.x + node.layout.contentX();
        y += node.layout.y + node.layout.contentY();
        if (node.layout == target) {
            return new int[] {x, y};
        }
        for (LayoutNode child : node.children) {
            int[] found = origin(child, target, x, y);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The innermost clickable element under a point given in the parent's content coordinates:
     * the children (last drawn first) before the node's own elements, inner elements before outer.
     * Its node goes into hitNode[0].
     */
    public final ClickableModifier clickableAt(float px, float py, LayoutNode[] hitNode) {
        float localX = px - x;
        float localY = py - y;
        // Outside the node only what an offset moved there can be under the point: as in Compose,
        // it takes taps where it is drawn.
        boolean inside = localX >= 0 && localY >= 0 && localX < width && localY < height;
        if (!inside && !elements.stream().anyMatch(e -> e instanceof OffsetModifier || e instanceof LayoutHelpers.PixelOffset)) {
            return null;
        }
        ClickableModifier found = null;
        for (int level = 0; level < elements.size(); level++) {
            Object element = elements.get(level);
            if (inside && element instanceof ClickableModifier && ((ClickableModifier) element).enabled && localX < levelWidth[level]
                    && localY < levelHeight[level] && localX >= 0 && localY >= 0) {
                found = (ClickableModifier) element;
            }
            localX -= levelX[level + 1];
            localY -= levelY[level + 1];
            if (element instanceof OffsetModifier || element instanceof LayoutHelpers.PixelOffset) {
                inside = localX >= 0 && localY >= 0 && localX < levelWidth[level + 1] && localY < levelHeight[level + 1];
            }
        }
        if (!inside) {
            if (found != null) {
                hitNode[0] = node;
            }
            return found;
        }
        for (int i = node.children.size() - 1; i >= 0; i--) {
            ClickableModifier hit = node.children.get(i).layout.clickableAt(localX, localY, hitNode);
            if (hit != null) {
                return hit;
            }
        }
        if (found != null) {
            hitNode[0] = node;
        }
        return found;
    }
}
