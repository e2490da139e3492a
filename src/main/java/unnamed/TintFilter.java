package unnamed;

/** A colour filter that a painter draws through. */
public interface TintFilter {
}
