package unnamed;

/** A text field's keyboard actions under their shrunk name. */
public interface tp1 {
}
