package unnamed;

/**
 * The open chat's list position: on the list's modifier (outside its ScrollModifier), it keeps where
 * each item begins, so that an item counted from the end can be scrolled to (its scroll state, pixels).
 */
public final class Navigator implements UiModifier, LayoutElement {
    public final ScrollState scroll;
    private int[] tops = new int[0];

    public Navigator(ScrollState scroll) {
        this.scroll = scroll;
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints constraints) {
        long size = layout.measureLevel(level + 1, constraints);
        layout.place(level + 1, 0, 0);
        int[] found = new int[layout.node.children.size()];
        for (int i = 0; i < found.length; i++) {
            found[i] = layout.node.children.get(i).layout.y;
        }
        tops = found;
        return size;
    }

    /** Scrolls to the item that lies fromEnd places before the last one. */
    public void scrollToItem(int fromEnd) {
        int index = tops.length - 1 - fromEnd;
        if (index >= 0) {
            scroll.minValueState.setIntValue(tops[index]);
        }
    }
}
