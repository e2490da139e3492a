package unnamed;

/**
 * A draggable node (UpdateStatusLambda 1): its offset dragged so far, who hears each drag, and its
 * layout's coordinates once placed.
 */
public final class ScrollHolder {
    public long offset;
    public ScrollListener listener;
    public LayoutPosition coordinates;
}
