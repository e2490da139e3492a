/*
 * Layout node for a scroll container along one axis. It measures its child with that axis
 * unbounded, limits its own size to the incoming constraints, and publishes the overflow as the
 * scroll range on the shared ScrollState. It also writes the visible length into velocityState.
 * Intrinsic queries likewise pass an unbounded size along the scroll axis, and semantics expose
 * the range for that axis.
 */
package unnamed;

public final class ScrollStateNode extends EventSinkBase implements LayoutHandler, EventSink {
    public ScrollState sizeState;
    public boolean vertical;

    @Override
    public final long measure(MeasureContext measure, MeasurableNode measurable, long j) {
        ScrollChecks.checkScrollableContainer(j, this.vertical ? Axis.Vertical : Axis.Horizontal);
        // The scroll axis gets Integer.MAX_VALUE as its maximum; the other axis keeps the incoming
        // maximum, and both minimums become 0.
        int heightLimit = this.vertical ? Integer.MAX_VALUE : ConstraintsUtil.maxHeight(j);
        PlacedItem placed = measurable.measure(ConstraintsUtil.copy(j, 0, this.vertical ? ConstraintsUtil.maxWidth(j) : Integer.MAX_VALUE, 0, heightLimit, 5));
        int width = placed.width;
        int maxWidth = ConstraintsUtil.maxWidth(j);
        // The node's own size is the child's size capped at the incoming maximum on each axis.
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placed.height;
        int maxHeight = ConstraintsUtil.maxHeight(j);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // Range is the overflow along the scroll axis: a child 1500 tall in a 600 maximum gives
        // height 600 and range 900.
        int scrollRange = placed.height - height;
        int horizontalRange = placed.width - width;
        if (!this.vertical) {
            scrollRange = horizontalRange;
        }
        ScrollState scrollState = this.sizeState;
        Scheduler maximum = scrollState.maxValueState;
        Scheduler value = scrollState.minValueState;
        // The maximum is set first so the clamp below compares against the new range. A position
        // of 950 with range 900 becomes 900.
        maximum.setIntValue(scrollRange);
        // Clamp the current position without recording the read as a state observation.
        StateSnapshot snapshot = RuntimeHelpers.currentSnapshot();
        Action1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        StateSnapshot previous = RuntimeHelpers.makeCurrent(snapshot);
        try {
            if (value.getIntValue() > scrollRange) {
                value.setIntValue(scrollRange);
            }
        } finally {
            // Restoring in finally puts back the previous snapshot and read observer even if the
            // clamp throws.
            RuntimeHelpers.restore(snapshot, previous, readObserver);
        }
        ScrollState scrollState2 = this.sizeState;
        // The viewport length is the clamped size along the scroll axis, 600 in the example above.
        int viewport = this.vertical ? height : width;
        scrollState2.velocityState.setIntValue(viewport);
        PlacementAction placement = new PlacementAction(this, scrollRange, 2, placed);
        return measure.layout(width, height, java.util.Collections.EMPTY_MAP, placement);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int i) {
        // The argument is the available width, which a horizontal scroller treats as unbounded,
        // matching measure.
        return measurable.minIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int i) {
        // The argument is the available height, which a vertical scroller treats as unbounded.
        return measurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int i) {
        return measurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int i) {
        return measurable.maxIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final void drawSemantics(SemanticsReceiver receiver) {
        Semantics.setTraversalGroup(receiver);
        // One range object is built for either axis; only the semantics key it is stored under
        // depends on vertical.
        AxisRange range = new AxisRange(new SizeProvider2(this, 0), new SizeProvider2(this, 1), false);
        if (this.vertical) {
            SemanticsKey key = SemanticsProps.verticalRange;
            PropertyRef property = Semantics.properties[12];
            receiver.set(key, range);
            return;
        }
        SemanticsKey key = SemanticsProps.horizontalRange;
        PropertyRef property = Semantics.properties[11];
        receiver.set(key, range);
    }
}
