package unnamed;

/** A continuation (Continuation) under the name that a list's semantics scroll takes it by. */
public interface ScheduledSetter extends kotlin.coroutines.Continuation {
}
