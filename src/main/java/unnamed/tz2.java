package unnamed;

/** A predicate under its shrunk name: d(value). */
public interface tz2 {
    boolean d(Object value);
}
