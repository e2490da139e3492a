package unnamed;

/** A hook that an ExecutorBundle runs around its tasks. */
public interface Hook {
}
