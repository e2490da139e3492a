package unnamed;

/** A text field's value as the layout of its text reads it: the selection to highlight. */
public interface TriggerState {
    long getSelection();
}
