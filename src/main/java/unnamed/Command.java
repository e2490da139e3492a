package unnamed;

/** A command handed to a Presenter. */
public interface Command {
}
