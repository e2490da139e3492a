package unnamed;

/** A pointer icon as a hover node shows it (null: the default icon). */
public interface Destination {
}
