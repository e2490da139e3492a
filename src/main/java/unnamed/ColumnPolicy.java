package unnamed;

/** The policy of a column: children from top to bottom. */
public class ColumnPolicy extends LinearPolicy {
    public ColumnPolicy(VerticalArrangement arrangement, IntCombiner horizontalAlignment) {
        super(true, null, arrangement, horizontalAlignment);
    }
}
