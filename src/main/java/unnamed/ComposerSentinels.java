package unnamed;

/** The composer's empty-slot marker (EmptyHolder.EMPTY) as a symbol. */
public final class ComposerSentinels {
    public static final Sentinel EMPTY = EmptyHolder.EMPTY;

    private ComposerSentinels() {
    }
}
