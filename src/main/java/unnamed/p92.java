package unnamed;

/** A mutable state under its shrunk name, as Compose's MutableState of T; MutableStateValue is one. */
public interface p92<T> extends fi2 {
    @Override
    T getValue();
}
