package unnamed;

/** The density under its shrunk name; Density is one. */
public interface br0 {
}
