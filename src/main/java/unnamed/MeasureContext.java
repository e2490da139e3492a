package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The scope of a layout node's measure: layout gives its size and places what lies inside it. */
public final class MeasureContext implements IntrinsicScope {
    /** The node measuring: its placement's state reads are observed, so a change lays it out again. */
    private final EventSinkBase node;

    public MeasureContext(EventSinkBase node) {
        this.node = node;
    }

    /** dp in whole pixels at the density of the node's layout. */
    public int toPx(float dp) {
        ScreenDensity density = node != null && node.layout != null && node.layout.density != null ? node.layout.density : NodeLayout.DEFAULT_DENSITY;
        return Math.round(dp * density.getDensity());
    }

    /** The size width by height (LayoutConstraints.size) once placement has placed the content. */
    public long layout(int width, int height, Map alignmentLines, Function1 placement) {
        if (node != null) {
            NodeObserver.observeReads(node, () -> placement.invoke(this));
        } else {
            placement.invoke(this);
        }
        return LayoutConstraints.size(width, height);
    }
}
