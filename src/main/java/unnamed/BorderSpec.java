package unnamed;

/** A button's border under the name its restart gives it. */
public interface BorderSpec {
}
