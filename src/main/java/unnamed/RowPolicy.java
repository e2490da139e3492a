package unnamed;

/** The policy of a row: children from start to end. */
public class RowPolicy extends LinearPolicy {
    public RowPolicy(HorizontalArrangement arrangement, IntCombiner verticalAlignment) {
        super(false, arrangement, null, verticalAlignment);
    }
}
