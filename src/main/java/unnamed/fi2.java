package unnamed;

/** A mutable state under its shrunk name (Callback2); MutableStateValue is one. */
public interface fi2 extends Callback2 {
}
