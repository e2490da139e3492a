package unnamed;

/** An interaction source (ActionHandler is one) under its shrunk name. */
public interface c73 {
}
