package unnamed;

/** A text field's keyboard options under their shrunk name. */
public interface up1 {
}
