package unnamed;

/** Compose's MutatePriority under its shrunk name: which mutation may interrupt which. */
public enum w92 {
    Default,
    UserInput,
    PreventUserInput
}
