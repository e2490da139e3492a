package unnamed;

/** What a StyleRepository is made for. */
public interface Environment {
}
