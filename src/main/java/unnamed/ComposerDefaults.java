package unnamed;

/** The composer's never-written slot (EmptyHolder.EMPTY) under the name that HomeSectionContent reads. */
public final class ComposerDefaults {
    public static final EmptyValue EMPTY = EmptyHolder.EMPTY;

    private ComposerDefaults() {
    }
}
