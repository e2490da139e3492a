package unnamed;

/** A Tasks listener (FailureListener). */
public interface CallbackBase {
}
