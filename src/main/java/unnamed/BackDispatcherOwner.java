package unnamed;

/** Owns the back dispatcher that the views of its window hand back presses to. */
public interface BackDispatcherOwner {
    BackDispatcher getOnBackPressedDispatcher();
}
