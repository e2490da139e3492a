package unnamed;

/** What a node attaches to. */
public interface Attachable {
}
