package unnamed;

/** Where a recorder's video goes. */
public interface VideoOutput {
}
