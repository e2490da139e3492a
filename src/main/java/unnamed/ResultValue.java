package unnamed;

/** A result that a ResultRelay hands on. */
public interface ResultValue {
}
