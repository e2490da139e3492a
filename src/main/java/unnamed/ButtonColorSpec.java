package unnamed;

/** A button's colours under the name its restart gives them. */
public interface ButtonColorSpec {
}
