package unnamed;

/** Holds the marker that rememberedValue returns for a slot never written. */
public final class EmptyHolder {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
