package unnamed;

/** Owns the saved state registry that the views of its window keep their state in. */
public interface SavedStateOwner {
    SavedStateRegistry getSavedStateRegistry();
}
