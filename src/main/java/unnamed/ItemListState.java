package unnamed;

/** A lazy list's state: layout.rangeState holds the IndexRange of the items near the viewport. */
public final class ItemListState {
    public final Layout layout;

    public ItemListState(StateValue rangeState) {
        this.layout = new Layout(rangeState);
    }

    public static final class Layout {
        public final StateValue rangeState;

        public Layout(StateValue rangeState) {
            this.rangeState = rangeState;
        }
    }
}
