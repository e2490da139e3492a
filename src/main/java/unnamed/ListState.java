package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A lazy list's state (LazyListState). The build's lazy list is a scrolling column of all its items
 * (ButtonHost.lazyList), so its state is the column's scroll state (scroll) and the column's node
 * (column, set as the list composes): the first visible item is the first that reaches past the
 * scroll position, and the layout is the column's (no content padding counted).
 */
public class ListState {
    /** The scroll position, saved and restored as a ScrollState's. */
    public static final StateSaver SAVER = new PairLambda(14, (scope, state) -> ScrollState.SAVER.save.invoke(scope, ((ListState) state).scroll),
            value -> new ListOffset((ScrollState) ScrollState.SAVER.restore.invoke(value)));
    /** Sets a list state's column: the node that the setter is applied to. */
    public static final NodeSetter SET_COLUMN = (node, state) -> ((ListState) state).column = (LayoutNode) node;

    public final ScrollState scroll;
    public LayoutNode column;

    public ListState(ScrollState scroll) {
        this.scroll = scroll;
    }

    /** The index of the first item that reaches past the scroll position (0 before the list is laid out). */
    public int getFirstVisibleIndex() {
        int position = scroll.minValueState.getIntValue();
        int count = column == null ? 0 : column.children.size();
        for (int i = 0; i < count; i++) {
            NodeLayout item = column.children.get(i).layout;
            if (item.y + item.height > position) {
                return i;
            }
        }
        return Math.max(0, count - 1);
    }

    /** How far the first visible item is scrolled past. */
    public int getFirstVisibleOffset() {
        return column == null || column.children.isEmpty() ? 0 : scroll.minValueState.getIntValue() - column.children.get(getFirstVisibleIndex()).layout.y;
    }

    public boolean canScrollForward() {
        return scroll.canScrollForward();
    }

    public Object scroll(ScopeOwner priority, Function2 block, Continuation continuation) {
        return scroll.scroll(priority, block, continuation);
    }

    /** The column's layout, or an empty one before the list is laid out (Defaults.defaultOptions). */
    public ListLayoutInfo getLayoutInfo() {
        if (column == null) {
            return Defaults.defaultOptions;
        }
        ListLayoutInfo info = new ListLayoutInfo(null, getFirstVisibleOffset(), canScrollForward(), 0.0f, null, 0.0f, false, null, null, 0L, null, 0,
                column.layout.height, column.children.size(), false, LayoutOrientation.Vertical, 0, 0);
        info.viewportSize = LayoutConstraints.size(column.layout.width, column.layout.height);
        return info;
    }

    /** Scrolls (in scope, the scroll's) to the top of the item at index. */
    public void scrollToItem(ScrollDelegate scope, int index) {
        if (column != null && index < column.children.size()) {
            scope.scrollBy(column.children.get(index).layout.y - scroll.minValueState.getIntValue());
        }
    }
}
