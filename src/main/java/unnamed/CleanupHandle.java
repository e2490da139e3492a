package unnamed;

/** A density (Density) under the name that a lazy list's empty layout keeps it by. */
public interface CleanupHandle extends Density {
}
