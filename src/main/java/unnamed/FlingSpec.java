package unnamed;

/** A list's fling behaviour under the name a lazy column's restart gives it. */
public interface FlingSpec {
}
