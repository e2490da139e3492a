package unnamed;

import android.widget.ListView;

/** Scrolls a drop-down list while a drag rests near its edge (DispatchRunnable2 kind 1 is its frame). */
public final class ListAutoScroller {
    public final DropDownList targetView;
    public final ListView targetList;
    public final ScrollRamp scroller = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(DropDownList targetView) {
        this.targetView = targetView;
        this.targetList = targetView;
    }

    /** Whether the list can still move the way the ramp scrolls. */
    public boolean shouldAnimate() {
        return scroller.velocity != 0.0f && targetList.canScrollList(scroller.velocity > 0 ? 1 : -1);
    }
}
