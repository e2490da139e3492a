package unnamed;

/** A font family under its shrunk name. */
public interface f81 {
}
