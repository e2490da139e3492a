package unnamed;

/** A semantics action: its label (null: none) and the function that performs it. */
public final class LabeledAction {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
