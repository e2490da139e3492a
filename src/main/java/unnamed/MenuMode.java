package unnamed;

/** What a message's long-press menu shows (StateUpdateLambda 0 and 1; null shows none). */
public enum MenuMode {
    REACTIONS,
    ACTIONS
}
