package unnamed;

/** The layout direction under its shrunk name; LayoutDirection's values are its values. */
public interface iq1 {
}
