package unnamed;

/** A value that another of its kind can be set from (value() read, assign(value) written). */
public interface SessionSource {
    Object value();

    void assign(Object value);
}
