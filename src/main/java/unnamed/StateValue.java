package unnamed;

/** A value that compositions can read; a read inside a restart scope subscribes the scope. */
public interface StateValue {
    Object getValue();
}
