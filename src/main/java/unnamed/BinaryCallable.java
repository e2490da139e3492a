package unnamed;

/** Block2 (Kotlin's Function2) under the name that a suspend lambda implements. */
public interface BinaryCallable extends Block2 {
}
