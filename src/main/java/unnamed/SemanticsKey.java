package unnamed;

/** The key of a semantics property or action. */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }
}
