package unnamed;

/** The value that a Callback hands over with each result. */
public interface tn {
}
