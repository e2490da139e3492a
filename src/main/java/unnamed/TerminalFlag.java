package unnamed;

/** Set when a running Animatable's value was held at one of its bounds (its animation then ends as BoundReached). */
public final class TerminalFlag {
    public boolean reached;
}
