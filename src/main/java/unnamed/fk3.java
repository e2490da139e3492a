package unnamed;

/** A text field's colours under their shrunk name. */
public interface fk3 {
}
