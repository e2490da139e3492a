package unnamed;

/** A state that can be written; a write re-runs the restart scopes that read it. */
public interface Callback2 extends StateValue {
    void setValue(Object value);
}
