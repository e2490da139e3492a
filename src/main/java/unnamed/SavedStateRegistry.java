package unnamed;

/** The saved state registry of a SavedStateOwner; its values are those of its SavedStateImpl. */
public final class SavedStateRegistry {
    public final SavedStateImpl impl;

    public SavedStateRegistry(SavedStateImpl impl) {
        this.impl = impl;
    }
}
