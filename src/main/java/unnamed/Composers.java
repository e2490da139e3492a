package unnamed;

/** The composer's empty-slot marker under the name that some screens read. */
public final class Composers {
    public static final EmptyValue EMPTY = EmptyHolder.EMPTY;

    private Composers() {
    }
}
