package unnamed;

/** Hears a drag's changes. */
public interface ScrollListener {
    void onEvent(ScrollEvent event);
}
