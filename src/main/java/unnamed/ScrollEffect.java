package unnamed;

/** A list's overscroll effect under the name a lazy column's restart gives it. */
public interface ScrollEffect {
}
