package unnamed;

/** A mutable state under its shrunk name, as Compose's MutableState; MutableStateValue is one. */
public interface p92 extends fi2 {
}
