package unnamed;

/** A text field's text style under its shrunk name. */
public interface vm3 {
}
