package unnamed;

/** The client that a channel's action (UpdateStatusLambda 5, ContextAction 13) works through; no file holds it. */
public interface ClientHandle {
}
