package unnamed;

/** The compiled code's other name for Common (areEqual). */
public final class CommonUtils extends Common {
    /** The API features of the identity-credential client; none are named in any file. */
    public static final RolloutInfo[] IDENTITY_CREDENTIAL_FEATURES = new RolloutInfo[0];

    private CommonUtils() {
    }

    /**
     * The lazy vertical grid: content adds the cells to a LazyListScope (also their item scope),
     * laid out columns.count a row, the cells weighted alike and spaced by horizontal, the rows by
     * vertical in a lazy column (ButtonHost.lazyList) in modifier. The other arguments keep their defaults.
     */
    public static void lazyGrid(GridSpec columns, ModifierChain modifier, Object state, Object contentPadding, VerticalArrangement vertical,
            HorizontalArrangement horizontal, Object flingBehavior, boolean reverseLayout, Object overscroll, Function content, DialogScope composer,
            int changed, int defaults) {
        LazyListScope cells = new LazyListScope();
        ((Action1) content).invoke(cells);
        int count = cells.entries.size();
        ButtonHost.lazyList(modifier, null, null, false, vertical, null, null, true, null, (Action1) rows -> {
            for (int start = 0; start < count; start += columns.count) {
                int first = start;
                ((LazyListScope) rows).item(null, null, (ThreeArgFunction) (scope, c, ignored) -> {
                    DialogScope row = (DialogScope) c;
                    ButtonHost.startNode(row, new RowPolicy(horizontal, NotificationHelper.TopBias), androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE));
                    for (int i = first; i < first + columns.count; i++) {
                        ButtonHost.startNode(row, BoxPolicy.DEFAULT, new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true));
                        if (i < count) {
                            cells.compose(i, row);
                        }
                        row.end(true);
                    }
                    row.end(true);
                    return null;
                });
            }
            return null;
        }, composer, 0, 2 | 4 | 32);
    }
}
