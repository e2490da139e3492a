package unnamed;

/** A lazy list's state (ListState) under the name that rememberLazyListState gives it, with its saver. */
public class ScrollListState extends ListState {
    public static final StateSaver saver = SAVER;

    public ScrollListState(ScrollState scroll) {
        super(scroll);
    }
}
