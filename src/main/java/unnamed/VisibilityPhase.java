package unnamed;

/** Where an AnimatedVisibility's content is (EnterExitState): before it enters, shown, after it exits. */
public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit
}
