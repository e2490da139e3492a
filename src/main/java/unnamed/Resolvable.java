package unnamed;

/** Kotlin's Function marker under the name the first commit's function types extend. */
public interface Resolvable extends kotlin.Function<Object> {
}
