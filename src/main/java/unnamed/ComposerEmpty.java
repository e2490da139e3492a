package unnamed;

/** What rememberedValue returns for a slot never written (EmptyHolder.EMPTY), under another name. */
public final class ComposerEmpty {
    public static final EmptyMarker INSTANCE = EmptyHolder.EMPTY;

    private ComposerEmpty() {
    }
}
