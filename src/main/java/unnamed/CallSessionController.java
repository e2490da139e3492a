package unnamed;

/** The recipient that a DelayedInvoke sends a duration to. */
public interface CallSessionController {
}
