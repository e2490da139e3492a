package unnamed;

/** A node's semantics properties under its shrunk name (ii2 is one). */
public interface uq3 {
}
