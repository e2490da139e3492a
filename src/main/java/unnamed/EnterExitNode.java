package unnamed;

/** An AnimatedVisibility's content node (EnterExitTransitionModifierNode): its enter and exit transitions. */
public final class EnterExitNode {
    public EnterSpec enter;
    public ExitSpec exit;

    public EnterExitNode(EnterSpec enter, ExitSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
