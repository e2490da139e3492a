package unnamed;

/** What AnimatedContent does when its content changes: the new content's enter, the old one's exit. */
public final class TransitionPair {
    public final EnterSpec enter;
    public final ExitSpec exit;

    public TransitionPair(EnterSpec enter, ExitSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
