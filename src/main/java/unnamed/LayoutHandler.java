package unnamed;

/**
 * A modifier node that measures what lies inside it (LayoutModifierNode), with constraints packed
 * by ConstraintsUtil. As a layout element at level of a node's layout, the level inside is its
 * measurable.
 */
public interface LayoutHandler extends LayoutElement {
    long measure(MeasureContext measure, MeasurableNode measurable, long constraints);

    int minIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width);

    int minIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height);

    int maxIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width);

    @Override
    default long measure(NodeLayout layout, int level, LayoutConstraints constraints) {
        return measure(new MeasureContext(this instanceof EventSinkBase ? (EventSinkBase) this : null), new MeasurableNode(layout, level + 1),
                ConstraintsUtil.of(constraints));
    }
}
