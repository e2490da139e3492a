package unnamed;

/** Kotlin's Function marker (Resolvable) under the name that some files cast to. */
public interface Function extends Resolvable {
}
