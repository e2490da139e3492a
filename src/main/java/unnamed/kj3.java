package unnamed;

/** A hosted view under its shrunk name, as its update block receives it. */
public interface kj3 {
}
